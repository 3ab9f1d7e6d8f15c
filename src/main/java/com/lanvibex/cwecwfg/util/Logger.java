package com.lanvibex.cwecwfg.util;

import android.util.Log;

import java.util.ArrayList;
import java.util.List;

/**
 * Thin wrapper over Android's Log class that uses a fixed tag
 * (the full class name when built from a class).
 */
@SuppressWarnings("rawtypes")
public class Logger {

    String tag;

    Class clazz;

    public Logger(Class clazz) {
        this.clazz = clazz;
        this.tag = this.clazz.getName();
    }

    public Logger(String tag) {
        this.tag = tag;
    }

    public void verbose(String message) {
        if (message != null) {
            Log.v(tag, message);
        }
    }


    public void verbose(String message, Throwable throwable, Object... args) {
        if (message != null) {
            message = format(message, args);
            Log.v(tag, message, throwable);
        }
    }

    public void verbose(String message, Object... args) {
        if (message != null) {
            message = format(message, args);
            Log.v(tag, message);
        }
    }

    public void debug(String message) {
        if (message != null) {
            Log.d(tag, message);
        }
    }

    public void debug(String message, Throwable throwable, Object... args) {
        if (message != null) {
            message = format(message, args);
            Log.d(tag, message, throwable);
        }
    }

    public void debug(String message, Object... args) {
        if (message != null) {
            message = format(message, args);
            Log.d(tag, message);
        }
    }

    public void info(String message) {
        if (message != null) {
            Log.i(tag, message);
        }
    }

    public void info(String message, Throwable throwable, Object... args) {
        if (message != null) {
            message = format(message, args);
            Log.i(tag, message, throwable);
        }
    }

    public void info(String message, Object... args) {
        if (message != null) {
            message = format(message, args);
            Log.i(tag, message);
        }
    }

    public void error(String message) {
        if (message != null) {
            Log.e(tag, message);
        }
    }

    public void error(String message, Throwable throwable, Object... args) {
        if (message != null) {
            message = format(message, args);
            Log.e(tag, message, throwable);
        }
    }

    public void error(String message, Object... args) {
        if (message != null) {
            message = format(message, args);
            Log.e(tag, message);
        }
    }

    public void warn(String message, Throwable throwable, Object... args) {
        if (message != null) {
            message = format(message, args);
            Log.w(tag, message, throwable);
        }
    }

    public void warn(String message, Object... args) {
        if (message != null) {
            message = format(message, args);
            Log.w(tag, message);
        }
    }

    // Splits the message at each "{}" and appends each argument to the piece before its placeholder.
    public String format(String message, Object[] args) {
        if (args == null || args.length == 0) {
            return message;
        }
        StringBuilder sb = new StringBuilder();
        String[] array = message.split("\\{\\}", -1);
        List list = new ArrayList();
        for (int i = 0; i < array.length; i++) {
            if (array[i] != null) {
                list.add(array[i]);
            }
        }
        for (int j = 0; j < args.length && j < list.size() - 1; j++) {
            list.set(j, (String) list.get(j) + args[j]);
        }
        for (int n = 0; n < list.size(); n++) {
            sb.append((String) list.get(n));
        }
        return sb.toString();
    }
}
