// Working replacement for Huawei's PaySignUtil: signs requests and verifies results with SHA256withRSA.
// The signed text is the object's non-empty fields but sign, as key=value sorted by key and joined with &.
package com.huawei.android.hms.agent.pay;

import android.util.Base64;

import com.huawei.hms.support.api.entity.pay.OrderRequest;
import com.huawei.hms.support.api.entity.pay.PayReq;
import com.huawei.hms.support.api.pay.OrderResult;
import com.huawei.hms.support.api.pay.PayResultInfo;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.nio.charset.StandardCharsets;
import java.security.KeyFactory;
import java.security.Signature;
import java.security.spec.PKCS8EncodedKeySpec;
import java.security.spec.X509EncodedKeySpec;
import java.util.Map;
import java.util.TreeMap;

/**
 * Builds the signed text by reflection over only the object's own declared fields, so inherited
 * fields are left out, and an int such as sdkChannel always enters, even as "0". An exception
 * while signing or checking, such as a bad key or bad Base64, gives null or false instead of being
 * thrown.
 */
public class PaySignUtil {

    private static final String ALGORITHM = "SHA256withRSA";

    public static String calculateSignString(PayReq request, String privateKey) {
        return sign(request, privateKey);
    }

    public static String calculateSignString(OrderRequest request, String privateKey) {
        return sign(request, privateKey);
    }

    public static boolean checkSign(PayResultInfo result, String publicKey) {
        return verify(result, result.sign, publicKey);
    }

    public static boolean checkSign(OrderResult result, String publicKey) {
        return verify(result, result.sign, publicKey);
    }

    private static String sign(Object request, String privateKey) {
        try {
            Signature signature = Signature.getInstance(ALGORITHM);
            signature.initSign(KeyFactory.getInstance("RSA").generatePrivate(
                    new PKCS8EncodedKeySpec(Base64.decode(privateKey, Base64.DEFAULT))));
            signature.update(signText(request).getBytes(StandardCharsets.UTF_8));
            return Base64.encodeToString(signature.sign(), Base64.NO_WRAP);
        } catch (Exception e) {
            return null;
        }
    }

    private static boolean verify(Object result, String sign, String publicKey) {
        try {
            Signature signature = Signature.getInstance(ALGORITHM);
            signature.initVerify(KeyFactory.getInstance("RSA").generatePublic(
                    new X509EncodedKeySpec(Base64.decode(publicKey, Base64.DEFAULT))));
            signature.update(signText(result).getBytes(StandardCharsets.UTF_8));
            return signature.verify(Base64.decode(sign, Base64.DEFAULT));
        } catch (Exception e) {
            return false;
        }
    }

    private static String signText(Object object) throws IllegalAccessException {
        Map<String, String> fields = new TreeMap<>();
        for (Field field : object.getClass().getDeclaredFields()) {
            if (Modifier.isStatic(field.getModifiers()) || field.getName().equals("sign")) {
                continue;
            }
            field.setAccessible(true);
            Object value = field.get(object);
            if (value != null && !value.toString().isEmpty()) {
                fields.put(field.getName(), value.toString());
            }
        }
        StringBuilder text = new StringBuilder();
        for (Map.Entry<String, String> entry : fields.entrySet()) {
            text.append(text.length() == 0 ? "" : "&").append(entry.getKey()).append('=').append(entry.getValue());
        }
        return text.toString();
    }
}
