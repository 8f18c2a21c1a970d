/** Makes an RSA key pair for the whiteboard's demo keys. */
package crypto;

import java.security.KeyPair;
import java.security.KeyPairGenerator;
import java.util.HashMap;
import java.util.Map;

public final class KeyHelper {
    private KeyHelper() {
    }

    /** A new 1024-bit RSA pair under "demo_public_key" and "demo_private_key". */
    public static Map<String, Object> createKeyMap() throws Exception {
        KeyPairGenerator generator = KeyPairGenerator.getInstance("RSA");
        generator.initialize(1024);
        KeyPair pair = generator.generateKeyPair();
        Map<String, Object> map = new HashMap<>(2);
        map.put("demo_public_key", pair.getPublic());
        map.put("demo_private_key", pair.getPrivate());
        return map;
    }
}
