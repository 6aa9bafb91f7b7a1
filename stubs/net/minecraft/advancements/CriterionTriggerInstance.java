// Stand-in for Minecraft's CriterionTriggerInstance.
package net.minecraft.advancements;

public interface CriterionTriggerInstance {}
