// Stands in for Forge's event bus, interface and implementation: listeners by event class, called on post.
package net.minecraftforge.eventbus.api;

import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.List;
import java.util.function.Consumer;

import net.jodah.typetools.TypeResolver;

public class IEventBus {

    private record Listener(Class<?> eventType, Consumer<Object> consumer) {
    }

    private final List<Listener> listeners = new ArrayList<>();

    // An object's @SubscribeEvent methods, or a class's static ones.
    public void register(Object target) {
        boolean isClass = target instanceof Class;
        for (Method method : (isClass ? (Class<?>) target : target.getClass()).getDeclaredMethods()) {
            // Methods whose staticness does not match the target are skipped silently, while
            // Forge's bus throws for them.
            if (method.isAnnotationPresent(SubscribeEvent.class) && Modifier.isStatic(method.getModifiers()) == isClass) {
                method.setAccessible(true);
                listeners.add(new Listener(method.getParameterTypes()[0], event -> {
                    try {
                        method.invoke(isClass ? null : target, event);
                    } catch (ReflectiveOperationException e) {
                        throw new RuntimeException(e);
                    }
                }));
            }
        }
    }

    @SuppressWarnings("unchecked")
    public <T> void addListener(Consumer<T> listener) {
        listeners.add(new Listener(TypeResolver.resolveRawArgument(Consumer.class, listener.getClass()), event -> listener.accept((T) event)));
    }

    public void post(Object event) {
        // Listeners run in registration order only, while Forge's bus also applies priority and
        // cancellation.
        for (Listener listener : listeners) {
            if (listener.eventType().isInstance(event))
                listener.consumer().accept(event);
        }
    }
}
