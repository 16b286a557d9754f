package com.ralneno.aiyizhiboapp.beans;

/**
 * One "data:" line of the AI stream: a piece of the answer, is_end on the last one.
 */
public class ChatAiFlowReceiveEntity {

    private String result;
    private boolean is_end;

    public String getResult() {
        return result;
    }

    public boolean isIs_end() {
        return is_end;
    }
}
