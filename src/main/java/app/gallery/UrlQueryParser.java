/*
 * Pulls query parameters out of a URL string by plain splitting, without URL decoding, and reads
 * the shareCode value from them.
 */
package app.gallery;

import java.util.HashMap;
import java.util.Map;

public class UrlQueryParser {

    /**
     * Extract Query value from URL
     *
     * @param url URL
     * @return query value
     */
    public static String extractQuery(String url) {
        url = url.trim();
        // Only the text between the first and second '?' counts: "a?x=1?y=2" yields "x=1". A null
        // URL throws at trim.
        String[] listOfString = url.split("[?]");
        String query = null;
        if (url.length() > 1 && listOfString.length > 1 && listOfString[1] != null) {
            query = listOfString[1];
        }
        return query;
    }

    public static Map<String, String> parseQueryParams(String url) {
        Map<String, String> map = new HashMap<>();
        String query = extractQuery(url);
        if (query == null) {
            return map;
        }
        String[] parameters = query.split("[&]");

        for (String parameter : parameters) {
            // For "k=a=b" the stored value is "a". "k=" splits to just "k" and stores an empty
            // value, and a repeated key keeps its last value.
            String[] keyValuePair = parameter.split("[=]");

            if (keyValuePair.length > 1) {
                map.put(keyValuePair[0], keyValuePair[1]);
            } else {
                String key = keyValuePair[0];

                if (!key.isEmpty()) {
                    map.put(key, "");
                }
            }
        }
        return map;
    }

    public static String getShareCode(String shareUrl) {
        try {
            // The substring may appear anywhere in the URL, even in the path; exceptions such as
            // one from a null URL are printed and give null.
            if (shareUrl.contains("shareCode")) {
                Map<String, String> params = UrlQueryParser.parseQueryParams(shareUrl);
                return params.get("shareCode");
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

}
