package io.github.Ixvilix.securepouch.gui;

import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.gui.screens.inventory.AbstractContainerScreen;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.player.Inventory;

public class PouchScreen extends AbstractContainerScreen<PouchContainerMenu> {

    /**
     * The background comes in four pieces so its height can grow with the pouch row count.
     */
    private static final ResourceLocation TOP_TEXTURE = ResourceLocation.fromNamespaceAndPath("securepouch", "textures/gui/pouch_gui_top.png");
    private static final ResourceLocation ROW_BG_TEXTURE = ResourceLocation.fromNamespaceAndPath("securepouch", "textures/gui/pouch_gui_row_bg.png");
    private static final ResourceLocation SLOT_TEXTURE = ResourceLocation.fromNamespaceAndPath("securepouch", "textures/gui/pouch_gui_slot.png");
    private static final ResourceLocation BOTTOM_TEXTURE = ResourceLocation.fromNamespaceAndPath("securepouch", "textures/gui/pouch_gui_bottom.png");

    // Define the texture dimensions for each section.
    private static final int TOP_HEIGHT = 17; // Height of the pouch_gui_top texture
    private static final int ROW_BG_HEIGHT = 18;    // Height of each row background texture
    /**
     * The label offset of 94 below is measured from the bottom edge, so it depends on this height.
     */
    private static final int BOTTOM_HEIGHT = 97;    // Height of the pouch_gui_bottom texture

    private static final int SLOT_SIZE = 18;
    private static final int POUCH_SLOTS_START_X = 7; // X offset of the first pouch slot
    private static final int POUCH_SLOTS_START_Y = 17; // Y offset of the first pouch slot

    private final int containerRows;

    public PouchScreen(PouchContainerMenu menu, Inventory playerInventory, Component title) {
        super(menu, playerInventory, title);
        // The row count is fixed at construction. For example, 12 slots give 2 rows, a height of
        // 17 + 36 + 97 = 150, and the inventory label at y 56.
        this.containerRows = (int) Math.ceil(menu.pouch.getCurrentSlots() / 9.0);

        // The total height is the sum of the parts.
        this.f_97727_ = TOP_HEIGHT + (containerRows * ROW_BG_HEIGHT) + BOTTOM_HEIGHT;

        // Place the "Inventory" label relative to the bottom of the GUI.
        this.f_97731_ = this.f_97727_ - 94;
    }

    @Override
    protected void m_7856_() {
        super.m_7856_();
    }

    @Override
    protected void m_7286_(GuiGraphics guiGraphics, float partialTicks, int mouseX, int mouseY) {
        // Centers the GUI on screen using the height computed in the constructor.
        int x = (this.f_96543_ - this.f_97726_) / 2;
        int y = (this.f_96544_ - this.f_97727_) / 2;

        int currentY = y;

        // 1. Draw the Top bar
        guiGraphics.m_280163_(TOP_TEXTURE, x, currentY, 0, 0, this.f_97726_, TOP_HEIGHT, this.f_97726_, TOP_HEIGHT);
        currentY += TOP_HEIGHT;

        // 2. Draw the scalable number of Row backgrounds
        for (int i = 0; i < containerRows; i++) {
            // Draws one band per row counted at construction, not per current slot count.
            guiGraphics.m_280163_(ROW_BG_TEXTURE, x, currentY, 0, 0, this.f_97726_, ROW_BG_HEIGHT, this.f_97726_, ROW_BG_HEIGHT);
            currentY += ROW_BG_HEIGHT;
        }

        // Draw the slots
        int totalSlots = this.f_97732_.pouch.getCurrentSlots();
        // The slot count is reread every frame, unlike containerRows.
        for (int i = 0; i < totalSlots; i++) {
            int row = i / 9;
            int col = i % 9;
            // Each frame is drawn one pixel up and left of the menu's item positions (8, 18), so
            // the 18px frame surrounds each slot.
            int slotX = x + POUCH_SLOTS_START_X + col * SLOT_SIZE;
            int slotY = y + POUCH_SLOTS_START_Y + row * SLOT_SIZE;
            // The slot texture is a single, unselected slot
            guiGraphics.m_280163_(SLOT_TEXTURE, slotX, slotY, 0, 0, SLOT_SIZE, SLOT_SIZE, SLOT_SIZE, SLOT_SIZE);
        }

        // 3. Draw the Bottom player inventory
        guiGraphics.m_280163_(BOTTOM_TEXTURE, x, currentY, 0, 0, this.f_97726_, BOTTOM_HEIGHT, this.f_97726_, BOTTOM_HEIGHT);
    }

    @Override
    public void m_88315_(GuiGraphics guiGraphics, int mouseX, int mouseY, float partialTicks) {
        super.m_88315_(guiGraphics, mouseX, mouseY, partialTicks);
        m_280072_(guiGraphics, mouseX, mouseY);
    }

    @Override
    protected void m_280003_(GuiGraphics guiGraphics, int mouseX, int mouseY) {
        guiGraphics.m_280614_(this.f_96547_, this.f_96539_, this.f_97728_, this.f_97729_, 4210752, false);
        // Draw the inventory label at its adjusted position.
        guiGraphics.m_280614_(this.f_96547_, this.f_169604_, this.f_97730_, this.f_97731_, 4210752, false);
    }
}
