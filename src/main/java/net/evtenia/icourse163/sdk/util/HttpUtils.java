/*
 * Sends form-encoded parameters over HttpURLConnection, as a GET query or a POST body, and returns
 * the whole response body as UTF-8 text. Both methods use encode for the parameters and read for
 * the answer. Each opens a fresh connection per call and turns any IOException into SdkException.
 */
package net.evtenia.icourse163.sdk.util;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.util.Map;

import net.evtenia.icourse163.sdk.exceptions.SdkException;

public class HttpUtils {

    /**
     * Holds no state, so one shared instance serves every caller.
     */
    private static final HttpUtils INSTANCE = new HttpUtils();

    public static HttpUtils getInstance() {
        return INSTANCE;
    }

    /**
     * GET 请求，参数拼接在 url 之后
     */
    public String doGet(String url, Map<String, String> params) {
        try {
            // The encoded pairs are appended straight onto url with no '?' added, so the url
            // passed must already end where the query begins.
            HttpURLConnection connection = (HttpURLConnection) new URL(url + encode(params)).openConnection();
            return read(connection);
        } catch (IOException e) {
            throw new SdkException(e.toString());
        }
    }

    /**
     * POST 表单请求
     */
    public String getForm(String url, Map<String, String> params) {
        try {
            HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
            connection.setRequestMethod("POST");
            // The method and the output flag have to be set before getOutputStream, which opens
            // the connection.
            connection.setDoOutput(true);
            connection.setRequestProperty("Content-Type", "application/x-www-form-urlencoded;charset=UTF-8");
            try (OutputStream out = connection.getOutputStream()) {
                out.write(encode(params).getBytes(StandardCharsets.UTF_8));
            }
            // For an HTTP error status, getInputStream throws IOException, which ends up as
            // SdkException.
            return read(connection);
        } catch (IOException e) {
            throw new SdkException(e.toString());
        }
    }

    private static String encode(Map<String, String> params) throws IOException {
        StringBuilder query = new StringBuilder();
        for (Map.Entry<String, String> entry : params.entrySet()) {
            if (query.length() > 0) {
                query.append('&');
            }
            // A null value is written as the text null, so {a="x y", b=null} gives a=x+y&b=null;
            // pairs follow the map's iteration order.
            query.append(URLEncoder.encode(entry.getKey(), "UTF-8")).append('=')
                    .append(URLEncoder.encode(String.valueOf(entry.getValue()), "UTF-8"));
        }
        return query.toString();
    }

    private static String read(HttpURLConnection connection) throws IOException {
        try (InputStream in = connection.getInputStream()) {
            ByteArrayOutputStream body = new ByteArrayOutputStream();
            byte[] buffer = new byte[4096];
            for (int n; (n = in.read(buffer)) > 0; ) {
                body.write(buffer, 0, n);
            }
            return new String(body.toByteArray(), StandardCharsets.UTF_8);
        } finally {
            connection.disconnect();
        }
    }
}
