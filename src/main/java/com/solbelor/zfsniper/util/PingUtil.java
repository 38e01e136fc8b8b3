/*
 * Runs a system ping in a background thread that starts as soon as the object is built. Callers
 * poll getIsDone and then read getTime. The volatile fields carry the result from the worker
 * thread to the poller. If no summary line is parsed, time keeps its 3000 ms default.
 */
package com.solbelor.zfsniper.util;

import java.io.BufferedReader;
import java.io.InputStreamReader;

public class PingUtil {

    private String addr = "";
    private volatile int time = 3000;
    private volatile boolean isDone = false;

    public PingUtil(String address) {

        addr = address;

        Thread thread = new Thread(new Runnable() {
            @Override
            public void run() {
                pingThread();
            }
        });

        thread.start();
    }

    public boolean getIsDone() {
        return isDone;
    }

    public int getTime() {
        return time;
    }

    public static PingUtil Ping(String address) {
        return new PingUtil(address);
    }

    private void pingThread() {
        Process p = null;
        try {
            // address passed as a single argument so it cannot add options
            p = Runtime.getRuntime().exec(
                    new String[] { "ping", "-c", "2", "-w", "3", addr });
            BufferedReader buf = new BufferedReader(new InputStreamReader(
                    p.getInputStream()));
            String str;

            while ((str = buf.readLine()) != null) {
                // summary line: "rtt min/avg/max/mdev = a/b/c/d ms", keep the integer part of avg
                if (str.contains("avg")) {
                    // For "rtt min/avg/max/mdev = 10.1/20.5/30.2/4.0 ms", searching from index 20
                    // skips the label's slashes and finds the one after 10.1. The next "." ends
                    // "20", so time becomes 20.
                    int i = str.indexOf("/", 20);
                    int j = str.indexOf(".", i);
                    time = (int) (Float.parseFloat(str.substring(i + 1, j)));
                }
            }

        } catch (Exception ex) {
            ex.printStackTrace();

        } finally {
            if (p != null) {
                // closes the process's streams, the reader's included
                p.destroy();
            }
            // Set in finally so that pollers stop waiting even when the ping fails.
            isDone = true;
        }
    }
}
