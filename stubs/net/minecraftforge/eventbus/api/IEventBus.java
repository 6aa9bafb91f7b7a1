// Stand-in for Forge's IEventBus: runs @SubscribeEvent methods.
package net.minecraftforge.eventbus.api;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.List;

public class IEventBus {
    private record Handler(Object target, Method method) {}

    private final List<Handler> handlers = new ArrayList<>();

    public void register(Object target) {
        boolean isClass = target instanceof Class;
        for (Method method : (isClass ? (Class<?>) target : target.getClass()).getMethods()) {
            if (method.isAnnotationPresent(SubscribeEvent.class) && Modifier.isStatic(method.getModifiers()) == isClass) {
                handlers.add(new Handler(isClass ? null : target, method));
            }
        }
    }

    public void post(Event event) {
        for (Handler handler : handlers) {
            // Forge also orders handlers by priority; here registration order decides.
            if (handler.method.getParameterTypes()[0].isInstance(event)) {
                try {
                    handler.method.invoke(handler.target, event);
                } catch (InvocationTargetException | IllegalAccessException e) {
                    throw new IllegalStateException(e.getCause());
                }
            }
        }
    }
}
