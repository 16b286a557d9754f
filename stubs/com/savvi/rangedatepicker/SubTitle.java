// Stands in for the range date picker (com.savvi.rangedatepicker.SubTitle), which no registry here
// serves: a short text shown under one date of the calendar.
package com.savvi.rangedatepicker;

import java.util.Date;

public class SubTitle {
    private final Date date;
    private final String title;

    public SubTitle(Date date, String title) {
        this.date = date;
        this.title = title;
    }
}
