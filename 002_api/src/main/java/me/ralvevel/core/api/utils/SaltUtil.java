package me.ralvevel.core.api.utils;

import java.security.SecureRandom;
import java.util.Random;

public class SaltUtil {

    /**
     * 62 symbols, about 5.95 bits each; seven give about 3.5 trillion strings.
     */
    private static final String CHARACTERS = "ABCDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstuvwxyz0123456789";
    private static final Random RANDOM = new SecureRandom();

    /**
     * A random string of letters and digits, such as a sync code or a punishment id.
     */
    public static String getRandomSaltedString(int length) {
        // Length zero gives an empty string; a negative length throws when the builder is sized.
        StringBuilder salt = new StringBuilder(length);
        while (salt.length() < length) {
            salt.append(CHARACTERS.charAt(RANDOM.nextInt(CHARACTERS.length())));
        }
        return salt.toString();
    }
}
