// Stand-in for Baidu's AIP face service (NOT the real one), reached through the fengdu.server
// setting: oauth/2.0/token hands out access tokens, rest/2.0/face/v3/person/verify scores a
// picture against a name and ID number. There is no face matching here: the score is how well
// the name matches the one registered with that ID number in certification (CertApi).
package backend;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;

final class FaceApi {
    private final HttpApi api;
    private final CertApi cert;
    private final Set<String> tokens = ConcurrentHashMap.newKeySet();

    FaceApi(HttpApi api, CertApi cert) {
        this.api = api;
        this.cert = cert;
        api.route("POST", "oauth/2.0/token", HttpApi.NONE, this::token);
        api.route("POST", "rest/2.0/face/v3/person/verify", HttpApi.NONE, this::verify);
    }

    private HttpApi.Reply token(HttpApi.Call call) {
        Map<String, Object> body = new LinkedHashMap<>();
        if (!"client_credentials".equals(call.param("grant_type")) || isBlank(call.param("client_id"))
                || isBlank(call.param("client_secret"))) {
            body.put("error", "invalid_client");
            body.put("error_description", "unknown client id");
            return api.json(401, body);
        }
        String token = "24." + UUID.randomUUID().toString().replace("-", "");
        tokens.add(token);
        body.put("access_token", token);
        body.put("expires_in", 2592000);
        return api.json(body);
    }

    /** The score: 100 less the share of the registered name that the given name gets wrong (edit distance). */
    private HttpApi.Reply verify(HttpApi.Call call) {
        if (!tokens.contains(call.param("access_token"))) {
            return error(110, "Access token invalid or no longer valid");
        }
        if (isBlank(call.param("image"))) {
            return error(222203, "image check fail");
        }
        String registered = cert.registeredName(call.param("id_card_number"));
        String name = call.param("name");
        if (registered == null || isBlank(name)) {
            return error(222351, "id number and name not match or id number not exist");
        }
        int length = Math.max(registered.length(), name.length());
        double score = 100.0 * (length - distance(name, registered)) / length;
        Map<String, Object> result = new LinkedHashMap<>();
        result.put("score", Math.round(score * 100) / 100.0);
        Map<String, Object> body = new LinkedHashMap<>();
        body.put("error_code", 0);
        body.put("error_msg", "SUCCESS");
        body.put("result", result);
        return api.json(body);
    }

    private HttpApi.Reply error(int code, String msg) {
        Map<String, Object> body = new LinkedHashMap<>();
        body.put("error_code", code);
        body.put("error_msg", msg);
        return api.json(body);
    }

    private static int distance(String a, String b) {
        int[] row = new int[b.length() + 1];
        for (int j = 0; j <= b.length(); j++) {
            row[j] = j;
        }
        for (int i = 1; i <= a.length(); i++) {
            int diagonal = row[0];
            row[0] = i;
            for (int j = 1; j <= b.length(); j++) {
                int above = row[j];
                row[j] = Math.min(Math.min(row[j] + 1, row[j - 1] + 1), diagonal + (a.charAt(i - 1) == b.charAt(j - 1) ? 0 : 1));
                diagonal = above;
            }
        }
        return row[b.length()];
    }

    private static boolean isBlank(String value) {
        return value == null || value.trim().isEmpty();
    }
}
