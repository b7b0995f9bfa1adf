/*
 * Robolectric tests that drive Main's static entry points the way the game does, then check only
 * the log lines that the HMSAgent and UnityPlayer stubs write. The stub answers are posted to the
 * main looper, so each call that waits for an answer is followed by idle() before the logs are
 * read. Each test gets a fresh RSA key pair, which is passed to Main as Base64 key strings. A paid
 * purchase is faked through the static HMSAgent.Pay fields, and unpaid() clears them after every
 * test.
 */
package com.talnerix.bronzekingdom;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import com.huawei.android.hms.agent.HMSAgent;
import com.huawei.hms.support.api.pay.OrderResult;
import com.huawei.hms.support.api.pay.PayResultInfo;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

import java.nio.charset.StandardCharsets;
import java.security.KeyPair;
import java.security.KeyPairGenerator;
import java.security.PrivateKey;
import java.security.Signature;
import java.util.Arrays;
import java.util.Base64;
import java.util.List;
import java.util.stream.Collectors;

@RunWith(RobolectricTestRunner.class)
public class MainTest {

    /**
     * Twenty-three digits, the same length the PayOrder pattern expects, and the requestId inside
     * every signed result these tests build.
     */
    private static final String REQUEST_ID = "20261216093000123123456";
    private static final String NOT_PAID = "SDKManager.PayState(" + HMSAgent.Pay.ORDER_NOT_PAID + ")";

    /**
     * Regenerated before each test: privKey is the PKCS#8 encoding and pubKey the X.509 encoding,
     * the forms PaySignUtil decodes.
     */
    private KeyPair keys;
    private String privKey;
    private String pubKey;

    @Before
    public void makeKeys() throws Exception {
        keys = KeyPairGenerator.getInstance("RSA").generateKeyPair();
        privKey = Base64.getEncoder().encodeToString(keys.getPrivate().getEncoded());
        pubKey = Base64.getEncoder().encodeToString(keys.getPublic().getEncoded());
    }

    @After
    public void unpaid() {
        // The paid fields are static and outlive a test, so without this a paid result set in one
        // test would make a later test's purchase count as paid.
        HMSAgent.Pay.paidResult = null;
        HMSAgent.Pay.paidOrder = null;
    }

    @Test
    public void launchesAndJoinsHms() {
        Intent launch = RuntimeEnvironment.getApplication().getPackageManager()
                .getLaunchIntentForPackage("com.talnerix.bronzekingdom");
        assertEquals(Main.class.getName(), launch.getComponent().getClassName());
        Main main = Robolectric.buildActivity(Main.class, launch).setup().get();

        // The idle() after the first Connect lets its posted answer log before CheckUpdate, which
        // logs at once. After SDKUninit the log shows destroy, and the second Connect then answers
        // NO_ACTIVITY.
        Main.SDKInit(main);
        Main.Connect(main);
        idle();
        Main.CheckUpdate(main);
        Main.SDKUninit();
        Main.Connect(main);
        idle();

        assertEquals(Arrays.asList("init: " + Main.class.getName(), "connect: 0",
                "checkUpdate: no update available", "destroy", "connect: " + HMSAgent.NO_ACTIVITY), log("HMSAgent"));
    }

    @Test
    public void unpaidPurchaseEndsInOrderNotPaid() {
        pay();

        List<String> unity = log("Unity");
        assertEquals(2, unity.size());
        assertTrue(unity.get(0), unity.get(0).matches("SDKManager\\.PayOrder\\(\\d{23}\\)"));
        assertEquals(NOT_PAID, unity.get(1));
    }

    @Test
    public void paidPurchaseCountsOnlyWhenSignedByPayKey() throws Exception {
        HMSAgent.Pay.paidResult = new PayResultInfo();
        HMSAgent.Pay.paidResult.requestId = REQUEST_ID;
        HMSAgent.Pay.paidResult.amount = "6.00";
        HMSAgent.Pay.paidResult.sign = sign(keys.getPrivate());
        pay();
        assertEquals("SDKManager.PayState(0)", log("Unity").get(1));

        ShadowLog.clear();
        // This key pair is never handed to Main, so the signature fails to verify against pubKey
        // and the purchase must read as not paid.
        HMSAgent.Pay.paidResult.sign = sign(KeyPairGenerator.getInstance("RSA").generateKeyPair().getPrivate());
        pay();
        assertEquals(NOT_PAID, log("Unity").get(1));
    }

    @Test
    public void checkPayOfSignedPaidOrder() throws Exception {
        HMSAgent.Pay.paidOrder = new OrderResult();
        HMSAgent.Pay.paidOrder.requestId = REQUEST_ID;
        HMSAgent.Pay.paidOrder.amount = "6.00";
        HMSAgent.Pay.paidOrder.sign = sign(keys.getPrivate());

        Main.checkPay(REQUEST_ID, "merchant", privKey, pubKey);
        idle();

        assertEquals(Arrays.asList("SDKManager.PayState(0)"), log("Unity"));
    }

    private void pay() {
        Main.pay(6f, "Gold", "A bag of gold", "merchant", "app", privKey, pubKey);
        idle();
    }

    private static String sign(PrivateKey key) throws Exception {
        Signature signature = Signature.getInstance("SHA256withRSA");
        signature.initSign(key);
        // This is the text PaySignUtil rebuilds from either stub result: the non-empty fields
        // except sign, sorted by name, so amount comes before requestId.
        signature.update(("amount=6.00&requestId=" + REQUEST_ID).getBytes(StandardCharsets.UTF_8));
        return Base64.getEncoder().encodeToString(signature.sign());
    }

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static List<String> log(String tag) {
        return ShadowLog.getLogsForTag(tag).stream().map(entry -> entry.msg).collect(Collectors.toList());
    }
}
