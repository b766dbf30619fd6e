// Stand-in for StepView (not served by any registry): one step's name and state (1 = reached, otherwise not yet).
package com.baoyachi.stepview.bean;

public class StepBean {

    public static final int STEP_COMPLETED = 1;

    private final String name;
    private final int state;

    public StepBean(String name, int state) {
        this.name = name;
        this.state = state;
    }

    public String getName() {
        return name;
    }

    public int getState() {
        return state;
    }
}
