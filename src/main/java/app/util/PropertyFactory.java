/*
 * Offers three unrelated groups of static helpers: a SHA-256 hex encoder for passwords, AES-GCM
 * encryption and decryption of strings under a named key, and dp or sp to pixel conversion. Both
 * encrypt and decrypt get their key through key(). That method creates and stores a random 256-bit
 * key the first time an alias is used and reuses it afterwards. A value can therefore be decrypted
 * only with the same alias and the same app data. Each ciphertext carries its own random IV at its
 * front.
 */
package app.util;

import android.content.Context;
import android.content.SharedPreferences;
import android.util.Base64;
import android.util.TypedValue;

import java.nio.ByteBuffer;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.SecureRandom;

import javax.crypto.Cipher;
import javax.crypto.KeyGenerator;
import javax.crypto.SecretKey;
import javax.crypto.spec.GCMParameterSpec;
import javax.crypto.spec.SecretKeySpec;

/**
 * Encodes passwords for the server, encrypts the stored password and token with AES-GCM (one key
 * per alias, kept in the app's private preferences), and converts sizes to pixels.
 */
public final class PropertyFactory {

    /**
     * The SHA-256 hex digest that the server stores and compares in place of the password.
     */
    public static String encodePassword(String password) {
        try {
            // Each of the 32 digest bytes becomes two lowercase hex digits, giving 64 characters;
            // a byte of -1 prints as "ff" because %x treats a Byte as unsigned.
            StringBuilder hex = new StringBuilder();
            for (byte b : MessageDigest.getInstance("SHA-256").digest(password.getBytes(StandardCharsets.UTF_8))) {
                hex.append(String.format("%02x", b));
            }
            return hex.toString();
        } catch (Exception e) {
            // A missing algorithm becomes an unchecked IllegalStateException, so callers need no
            // checked-exception handling.
            throw new IllegalStateException(e);
        }
    }

    public static int dpToPx(Context context, float dp) {
        // Scales by the screen density and then casts, which truncates: 10 dp at density 2.75
        // gives 27.5, then 27.
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, context.getResources().getDisplayMetrics());
    }

    public static int spToPx(Context context, float sp) {
        // Works like dpToPx, but the scale also includes the user's font size setting.
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, sp, context.getResources().getDisplayMetrics());
    }

    public static String encrypt(String text, String alias, Context context) {
        try {
            // A fresh 12-byte IV is drawn on every call, because GCM must never see the same IV
            // twice under one key.
            byte[] iv = new byte[12];
            new SecureRandom().nextBytes(iv);
            Cipher cipher = Cipher.getInstance("AES/GCM/NoPadding");
            cipher.init(Cipher.ENCRYPT_MODE, key(alias, context), new GCMParameterSpec(128, iv));
            byte[] data = cipher.doFinal(text.getBytes(StandardCharsets.UTF_8));
            // The output is Base64, without line breaks, of the IV followed by the ciphertext and
            // its 16-byte tag: a 5-byte text gives 12 + 5 + 16 = 33 bytes and 44 Base64
            // characters.
            return Base64.encodeToString(ByteBuffer.allocate(iv.length + data.length).put(iv).put(data).array(), Base64.NO_WRAP);
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    /**
     * Gives "" for a value that this alias's key did not encrypt.
     */
    public static String decrypt(String text, String alias, Context context) {
        try {
            // The first 12 bytes are read back as the IV and the rest as ciphertext plus tag;
            // altered data, a wrong key or input shorter than 12 bytes throws and ends in the
            // empty string below.
            byte[] all = Base64.decode(text, Base64.NO_WRAP);
            Cipher cipher = Cipher.getInstance("AES/GCM/NoPadding");
            cipher.init(Cipher.DECRYPT_MODE, key(alias, context), new GCMParameterSpec(128, all, 0, 12));
            return new String(cipher.doFinal(all, 12, all.length - 12), StandardCharsets.UTF_8);
        } catch (Exception e) {
            return "";
        }
    }

    private static SecretKey key(String alias, Context context) throws Exception {
        SharedPreferences keys = context.getSharedPreferences("keys", Context.MODE_PRIVATE);
        // Keys are stored under the alias in the private "keys" preference file, Base64-encoded
        // without line breaks.
        String stored = keys.getString(alias, null);
        if (stored != null) {
            return new SecretKeySpec(Base64.decode(stored, Base64.NO_WRAP), "AES");
        }
        KeyGenerator generator = KeyGenerator.getInstance("AES");
        generator.init(256);
        SecretKey key = generator.generateKey();
        // commit() writes synchronously, so the key is saved before any value encrypted with it is
        // returned; once the key is gone, every value under this alias decrypts to "".
        keys.edit().putString(alias, Base64.encodeToString(key.getEncoded(), Base64.NO_WRAP)).commit();
        return key;
    }
}
