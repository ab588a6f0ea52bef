package com.fenlavio;

import com.fenlavio.ui.LoginActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;

/**
 * The app's start as it runs here: LoginActivity, the launcher, under Robolectric as its host,
 * with the server stand-in running. It then follows the steps of -Dsteps ("a; b; ..."):
 * type ID TEXT | sms ID PHONE (types the code of the last SMS to PHONE) | click ID | tap TEXT |
 * search ID TEXT | back | ok | time SECONDS | wechat CODE | locate LAT LNG CITY | photo FILE | restart. After the start and each step it prints the screen's visible texts, any
 * toast and any intent for another app, and writes target/screens/NN.png.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class AppHost {

    private int intents;

    @Test
    public void run() throws Exception {
        Driver d = new Driver();
        d.start(LoginActivity.class, null);
        show(d, 0, "start");
        String steps = System.getProperty("steps", "");
        int n = 0;
        for (String step : steps.split(";")) {
            step = step.trim();
            if (step.isEmpty()) continue;
            String[] w = step.split(" ", 3);
            switch (w[0]) {
                case "type": d.type(w[1], w.length > 2 ? w[2] : ""); break;
                case "sms": d.type(w[1], Driver.sms(w[2])); break;
                case "search": d.search(w[1], w.length > 2 ? w[2] : ""); break;
                case "photo": d.photo(new File(step.substring(6))); break;
                case "restart": d.restart(); break;
                case "click": d.click(w[1]); break;
                case "tap": d.clickText(step.substring(4)); break;
                case "back": d.back(); break;
                case "ok": d.ok(); break;
                case "time": d.time(Integer.parseInt(w[1])); break;
                case "wechat": d.wechat(w[1]); break;
                case "locate": {
                    String[] l = step.split(" ");
                    d.locate(Double.parseDouble(l[1]), Double.parseDouble(l[2]), l[3]);
                    break;
                }
                default: throw new IllegalArgumentException("unknown step: " + step);
            }
            show(d, ++n, step);
        }
        d.close();
    }

    private void show(Driver d, int n, String step) throws Exception {
        if (d.current() == null) {
            System.out.println("== " + n + ": " + step + " -> the app has closed");
            return;
        }
        System.out.println("== " + n + ": " + step + " -> " + d.current().getClass().getSimpleName());
        System.out.print(d.screen());
        if (d.newToast()) System.out.println("(toast) " + d.lastToast());
        for (; intents < d.outside.size(); intents++) System.out.println("(intent) " + d.outside.get(intents));
        File png = new File(String.format("target/screens/%02d.png", n));
        d.png(png);
        System.out.println("(png) " + png);
    }
}
