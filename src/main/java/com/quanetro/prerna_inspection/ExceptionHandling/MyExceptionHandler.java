package com.quanetro.prerna_inspection.ExceptionHandling;

import android.content.Context;
import android.content.SharedPreferences;

import com.quanetro.prerna_inspection.datasources.DataSources;

import java.io.PrintWriter;
import java.io.StringWriter;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * Uncaught-exception handler installed with Thread.setDefaultUncaughtExceptionHandler. It records
 * the crash as a not-yet-sent row of tbl_EL03_ErrorLog (sent later by ExceptionSync) and then
 * hands the exception on to the handler that was the default before, which ends the app.
 */
public class MyExceptionHandler implements Thread.UncaughtExceptionHandler {

    Context context;
    Thread.UncaughtExceptionHandler previousHandler;

    public MyExceptionHandler(Context context) {
        this.context = context;
        Thread.UncaughtExceptionHandler current = Thread.getDefaultUncaughtExceptionHandler();
        // Screens install a new handler each time they start. Taking over the handler the earlier
        // one wrapped keeps the chain one deep, so a crash is recorded once.
        if (current instanceof MyExceptionHandler) {
            previousHandler = ((MyExceptionHandler) current).previousHandler;
        } else {
            previousHandler = current;
        }
    }

    @Override
    public void uncaughtException(Thread thread, Throwable exception) {
        try {
            StringWriter stackTrace = new StringWriter();
            exception.printStackTrace(new PrintWriter(stackTrace));

            // The method that threw, e.g. "com.example.Foo.bar"; the thread's name if the
            // exception carries no stack.
            StackTraceElement[] elements = exception.getStackTrace();
            String title = elements.length > 0
                    ? elements[0].getClassName() + "." + elements[0].getMethodName()
                    : thread.getName();
            String dateTime = new SimpleDateFormat("dd/MM/yyyy HH:mm:ss", new Locale("en")).format(new Date());

            // Last device location, as DashBoard stores it in "AppLocation".
            SharedPreferences location = context.getSharedPreferences("AppLocation", Context.MODE_PRIVATE);
            String latlong = location.getString("latitude", "") + "," + location.getString("longitude", "");
            String geo = location.getString("provider", "") + " " + location.getString("dateTime", "");

            DataSources dataSources = new DataSources(context);
            dataSources.open();
            dataSources.insertExceptionDetails(title, dateTime, latlong, context.getClass().getName(),
                    exception.toString(), stackTrace.toString(), geo);
            dataSources.close();
        } catch (Exception e) {
            e.printStackTrace();
        }

        if (previousHandler != null) {
            previousHandler.uncaughtException(thread, exception);
        } else {
            android.os.Process.killProcess(android.os.Process.myPid());
        }
    }
}
