// Stand-in for MVVMHabit's BindingCommand (me.goldze.mvvmhabit, not served): the command a layout binds to a
// click, a text change or a check change; it runs the view model's action or consumer.
package me.goldze.mvvmhabit.binding.command;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public class BindingCommand<T> {
    private BindingAction execute;
    private BindingConsumer<T> consumer;

    public BindingCommand(BindingAction execute) {
        this.execute = execute;
    }

    public BindingCommand(BindingConsumer<T> execute) {
        this.consumer = execute;
    }

    /** For Kotlin callers: a lambda with no parameter is the action (Kotlin sees this as {@code () -> Unit}). */
    public BindingCommand(final Function0<Unit> execute) {
        this.execute = execute::invoke;
    }

    /** Runs the action, if this command holds one. */
    public void execute() {
        if (execute != null) {
            execute.call();
        }
    }

    /** Hands the value to the consumer, if this command holds one. */
    public void execute(T parameter) {
        if (consumer != null) {
            consumer.call(parameter);
        }
    }
}
