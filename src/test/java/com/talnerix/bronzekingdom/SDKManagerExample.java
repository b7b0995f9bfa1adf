/*
 * Runs the game's order of calls once: init, connect, update check, one purchase, an optional
 * order check, then uninit. Every argument comes from -D system properties, and amount must be
 * set, since Float.parseFloat throws on null. The main looper is idled after each call that waits
 * for a posted answer, so its log lines appear before the next step starts.
 */
package com.talnerix.bronzekingdom;

import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

// The game's C# SDKManager, played by hand: it calls Main as the game does and prints what Unity and HMS receive.
// Run it with the README's command; mvn test leaves it out.
@RunWith(RobolectricTestRunner.class)
public class SDKManagerExample {

    @Test
    public void run() {
        Intent launch = RuntimeEnvironment.getApplication().getPackageManager()
                .getLaunchIntentForPackage("com.talnerix.bronzekingdom");
        Main main = Robolectric.buildActivity(Main.class, launch).setup().get();

        Main.SDKInit(main);
        Main.Connect(main);
        shadowOf(Looper.getMainLooper()).idle();
        Main.CheckUpdate(main);
        Main.pay(Float.parseFloat(System.getProperty("amount")), System.getProperty("goodsName"),
                System.getProperty("goodsDesc"), System.getProperty("merchantId"), System.getProperty("appId"),
                System.getProperty("privKey"), System.getProperty("pubKey"));
        shadowOf(Looper.getMainLooper()).idle();
        // The order check runs only when a requestId property is given, and it reuses the merchant
        // and keys of the purchase.
        if (System.getProperty("requestId") != null) {
            Main.checkPay(System.getProperty("requestId"), System.getProperty("merchantId"),
                    System.getProperty("privKey"), System.getProperty("pubKey"));
            shadowOf(Looper.getMainLooper()).idle();
        }
        Main.SDKUninit();
    }
}
