package com.calrolin.qwdasddc.core.crypto;

import android.util.Base64;

import java.io.IOException;
import java.io.Serializable;
import java.nio.charset.StandardCharsets;
import java.security.InvalidKeyException;
import java.security.NoSuchAlgorithmException;
import java.security.SecureRandom;
import java.security.spec.InvalidKeySpecException;

import javax.crypto.BadPaddingException;
import javax.crypto.Cipher;
import javax.crypto.IllegalBlockSizeException;
import javax.crypto.NoSuchPaddingException;
import javax.crypto.spec.SecretKeySpec;

/**
 * AES encryption of strings into Base64 text. Each cipher makes its own random key, which is
 * serialized with it, so an owner read back from a stream can still decrypt what it holds.
 */
public class StringCipher implements Serializable {

    /**
     * Changing this value makes streams written with the old one, and the keys inside them,
     * unreadable.
     */
    private static final long serialVersionUID = 2286436158542413265L;

    /**
     * Sixteen bytes, so AES-128. The field is not transient, so the key is serialized with its
     * owner.
     */
    private final byte[] key = new byte[16];

    public StringCipher() {
        // Each instance gets a fresh key, so one instance can't decrypt text that another
        // encrypted.
        new SecureRandom().nextBytes(key);
    }

    public String encrypt(String plain) throws IOException, InvalidKeyException, NoSuchAlgorithmException, InvalidKeySpecException, BadPaddingException, IllegalBlockSizeException, NoSuchPaddingException {
        byte[] bytes = cipher(Cipher.ENCRYPT_MODE).doFinal(plain.getBytes(StandardCharsets.UTF_8));
        return Base64.encodeToString(bytes, Base64.NO_WRAP);
    }

    public String decrypt(String encrypted) throws IOException, InvalidKeyException, NoSuchAlgorithmException, InvalidKeySpecException, BadPaddingException, IllegalBlockSizeException, NoSuchPaddingException {
        byte[] bytes = cipher(Cipher.DECRYPT_MODE).doFinal(Base64.decode(encrypted, Base64.NO_WRAP));
        return new String(bytes, StandardCharsets.UTF_8);
    }

    private Cipher cipher(int mode) throws InvalidKeyException, NoSuchAlgorithmException, NoSuchPaddingException {
        // A new Cipher is built per call because Cipher objects hold state and are not
        // thread-safe.
        Cipher cipher = Cipher.getInstance("AES/ECB/PKCS5Padding");
        cipher.init(mode, new SecretKeySpec(key, "AES"));
        return cipher;
    }
}
