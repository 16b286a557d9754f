package com.lcw.library.stickerview;

public final class R {

    private R() {
    }

    public static final class mipmap {
        public static final int ic_launcher = 2131689628;
        public static final int icon = 2131689830;
        public static final int icon_delete = 2131689831;

        private mipmap() {
        }
    }

    public static final class string {
        public static final int app_name = 2131886120;

        private string() {
        }
    }
}
