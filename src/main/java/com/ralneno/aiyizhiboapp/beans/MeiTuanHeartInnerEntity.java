/*
 * Write-only message with an int command and a nested data object, both filled through setters,
 * with no getters anywhere. The data object carries int c and lt, a token, and the strings r and
 * lm.
 */
package com.ralneno.aiyizhiboapp.beans;

public class MeiTuanHeartInnerEntity {

    private int command;
    private DataDTO data;

    public void setCommand(int command) {
        this.command = command;
    }

    public void setData(DataDTO data) {
        this.data = data;
    }

    public static class DataDTO {

        private int c;
        private int lt;
        private String token;
        private String r;
        private String lm;

        public void setC(int c) {
            this.c = c;
        }

        public void setLt(int lt) {
            this.lt = lt;
        }

        public void setToken(String token) {
            this.token = token;
        }

        public void setR(String r) {
            this.r = r;
        }

        public void setLm(String lm) {
            this.lm = lm;
        }
    }
}
