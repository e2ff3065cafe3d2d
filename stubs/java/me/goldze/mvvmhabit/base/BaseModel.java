// Stand-in for MVVMHabit's BaseModel (me.goldze.mvvmhabit, not served): the base of the repositories a view
// model holds as its model.
package me.goldze.mvvmhabit.base;

public class BaseModel {
    public BaseModel() {
    }
}
