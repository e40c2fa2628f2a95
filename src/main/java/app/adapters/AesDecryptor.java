package app.adapters;

import android.util.Base64;

import kotlin.jvm.internal.Intrinsics;
import result.ParseResult;

import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;
import java.security.NoSuchAlgorithmException;
import java.security.spec.InvalidKeySpecException;
import java.util.Arrays;

import javax.crypto.Cipher;
import javax.crypto.SecretKeyFactory;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.PBEKeySpec;
import javax.crypto.spec.SecretKeySpec;

/**
 * Decryption fails unless the input was encrypted with the same PBKDF2 password, salt, iteration
 * count and IV derived here.
 */
public final class AesDecryptor {
    public static final AesDecryptor instance = new AesDecryptor();

    private AesDecryptor() {
    }

    /**
     * PBKDF2-HMAC-SHA256 with 10000 iterations and a 256-bit output gives an AES-256 key. Changing
     * any parameter makes existing ciphertexts undecryptable.
     */
    private final byte[] deriveKey(byte[] salt) throws NoSuchAlgorithmException, InvalidKeySpecException {
        char[] charArray = "ua.torreren.app".toCharArray();
        Intrinsics.checkNotNullExpressionValue(charArray, "this as java.lang.String).toCharArray()");
        byte[] encoded = SecretKeyFactory.getInstance("PBKDF2WithHmacSHA256").generateSecret(new PBEKeySpec(charArray, salt, 10000, 256)).getEncoded();
        Intrinsics.checkNotNullExpressionValue(encoded, "getEncoded(...)");
        return encoded;
    }

    /**
     * Every failure, including bad Base64, a wrong key or bad padding, is returned as a Failure
     * rather than thrown.
     */
    public final ParseResult decrypt(String str) {
        Intrinsics.checkNotNullParameter(str, "input");
        try {
            Charset charset = StandardCharsets.UTF_8;
            byte[] bytes = "Metro2023".getBytes(charset);
            Intrinsics.checkNotNullExpressionValue(bytes, "this as java.lang.String).getBytes(charset)");
            SecretKeySpec secretKeySpec = new SecretKeySpec(deriveKey(bytes), "AES");
            // The IV is the salt bytes padded with zeros to the AES block size
            byte[] copyOf = Arrays.copyOf(bytes, 16);
            Intrinsics.checkNotNullExpressionValue(copyOf, "copyOf(this, newSize)");
            IvParameterSpec ivParameterSpec = new IvParameterSpec(copyOf);
            Cipher instance2 = Cipher.getInstance("AES/CBC/PKCS5Padding");
            // Mode 2 is Cipher.DECRYPT_MODE.
            instance2.init(2, secretKeySpec, ivParameterSpec);
            // Flag 0 is Base64.DEFAULT, which accepts line breaks in the input.
            byte[] doFinal = instance2.doFinal(Base64.decode(str, 0));
            Intrinsics.checkNotNull(doFinal);
            Charset charset2 = StandardCharsets.UTF_8;
            Intrinsics.checkNotNullExpressionValue(charset2, "UTF_8");
            return new ParseResult.Success(new String(doFinal, charset2));
        } catch (Exception e) {
            e.printStackTrace();
            return new ParseResult.Failure(e);
        }
    }
}
