// Stand-in for MVVMHabit's Messenger (me.goldze.mvvmhabit, not served): an in-process bus on which a
// recipient registers an action for a string token (and, for messages, a payload type), and a sender
// posts to that token. The bus lives as long as its application (Utils' context): a new application
// process starts with an empty bus.
package me.goldze.mvvmhabit.bus;

import java.util.ArrayList;
import java.util.List;

import me.goldze.mvvmhabit.binding.command.BindingAction;
import me.goldze.mvvmhabit.binding.command.BindingConsumer;
import me.goldze.mvvmhabit.utils.Utils;

public class Messenger {
    private static Messenger current;
    private static Object application;

    private static class Registration {
        final Object recipient;
        final Object token;
        final Class<?> type;
        final BindingAction action;
        final BindingConsumer<Object> consumer;

        Registration(Object recipient, Object token, Class<?> type, BindingAction action, BindingConsumer<Object> consumer) {
            this.recipient = recipient;
            this.token = token;
            this.type = type;
            this.action = action;
            this.consumer = consumer;
        }

        boolean matches(Object t) {
            return token == null ? t == null : token.equals(t);
        }
    }

    private final List<Registration> registrations = new ArrayList<>();

    public static synchronized Messenger getDefault() {
        Object app;
        try {
            app = Utils.getContext();
        } catch (IllegalStateException notStarted) {
            app = null;
        }
        if (current == null || app != application) {
            current = new Messenger();
            application = app;
        }
        return current;
    }

    /** Runs {@code action} whenever {@link #sendNoMsg} posts {@code token}. */
    public void register(Object recipient, Object token, BindingAction action) {
        synchronized (registrations) {
            registrations.add(new Registration(recipient, token, null, action, null));
        }
    }

    /** Hands each message of type {@code tClass} that {@link #send} posts under {@code token} to {@code consumer}. */
    @SuppressWarnings("unchecked")
    public <T> void register(Object recipient, Object token, Class<T> tClass, BindingConsumer<T> consumer) {
        synchronized (registrations) {
            registrations.add(new Registration(recipient, token, tClass, null, (BindingConsumer<Object>) consumer));
        }
    }

    /** Drops every registration of {@code recipient}. */
    public void unregister(Object recipient) {
        synchronized (registrations) {
            for (int i = registrations.size() - 1; i >= 0; i--) {
                if (registrations.get(i).recipient == recipient) {
                    registrations.remove(i);
                }
            }
        }
    }

    /** Posts {@code message} to the consumers registered for {@code token} whose type accepts it. */
    public void send(Object message, Object token) {
        for (Registration r : snapshot()) {
            if (r.consumer != null && r.matches(token) && (message == null || r.type.isInstance(message))) {
                r.consumer.call(message);
            }
        }
    }

    /** Runs the actions registered for {@code token}. */
    public void sendNoMsg(Object token) {
        for (Registration r : snapshot()) {
            if (r.action != null && r.matches(token)) {
                r.action.call();
            }
        }
    }

    private List<Registration> snapshot() {
        synchronized (registrations) {
            return new ArrayList<>(registrations);
        }
    }
}
