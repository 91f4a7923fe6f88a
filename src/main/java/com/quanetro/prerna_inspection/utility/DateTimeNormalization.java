package com.quanetro.prerna_inspection.utility;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * Brings a date to the dd/MM/yyyy form the activity table stores (its month and year are read back
 * with substr at fixed positions). Accepts the month-first date the date picker builds
 * ("7/1/2024" = 1 July 2024), with or without a time part as a server sends it
 * ("7/1/2024 12:00:00 AM"), and the ISO form "2024-07-01" / "2024-07-01T10:20:30".
 */
public class DateTimeNormalization {

    private static final String OUTPUT_FORMAT = "dd/MM/yyyy";

    public static String changeDateFormat(String date) {
        if (date == null || date.trim().equalsIgnoreCase("")) {
            return date;
        }
        // drop a time part such as " 12:00:00 AM" or "T10:20:30"
        String value = date.trim().split("[ T]")[0];
        String pattern = value.contains("-") ? "yyyy-MM-dd" : "M/d/yyyy";
        SimpleDateFormat input = new SimpleDateFormat(pattern, Locale.ENGLISH);
        input.setLenient(false);
        try {
            Date parsed = input.parse(value);
            return new SimpleDateFormat(OUTPUT_FORMAT, Locale.ENGLISH).format(parsed);
        } catch (ParseException e) {
            e.printStackTrace();
            return date;
        }
    }
}
