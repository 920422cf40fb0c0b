package Torvolin;

import apis.LootGame;

import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStreamWriter;
import java.io.UnsupportedEncodingException;
import java.net.HttpURLConnection;
import java.net.MalformedURLException;
import java.net.URL;
import java.net.URLConnection;
import java.net.URLEncoder;

import unnamed.ats;

public class LootHttpUtil {
	/**
	 * Returns null on a malformed URL or any I/O failure. The body is read one char at a time with
	 * the platform default charset.
	 */
	public static String sendData(String url,String msg) {
		try {
			HttpURLConnection huc = (HttpURLConnection) new URL(url)
					.openConnection();
			huc.setDoOutput(true);
			huc.setDefaultUseCaches(false);
			huc.setUseCaches(false);
			huc.setRequestMethod("POST");
			OutputStreamWriter osw = new OutputStreamWriter(
					huc.getOutputStream());
			osw.write(msg);
			osw.flush();
			osw.close();
			// For an HTTP error status this throws IOException, so that case also returns null.
			InputStreamReader isr = new InputStreamReader(huc.getInputStream());
			int i = -1;
			String s = "";
			while ((i = isr.read()) != -1) {
				s += (char) i;
			}
			isr.close();
			return s;
		} catch (MalformedURLException e) {
			e.printStackTrace();
		} catch (IOException e) {
			e.printStackTrace();
		}
		return null;
	}

	// Tries the primary host first and falls back to the backup host on failure.
	public static String loadDataR(String path) throws MalformedURLException,
			IOException {

		String s = null;
		try {
			// Only a failure on the primary host triggers the backup. A failure on the backup
			// propagates to the caller.
			s = loadData("http://primary.example/" + path);
		} catch (MalformedURLException e) {
			s = loadData("http://backup.example/" + path);
			e.printStackTrace();
		} catch (IOException e) {
			s = loadData("http://backup.example/" + path);
			e.printStackTrace();
		}
		return s;
	}

	/**
	 * The argument must be a full URL, not a path. Exceptions are not caught here.
	 */
	public static String loadData(String path) throws MalformedURLException,
			IOException {
		URLConnection uc = new URL(path).openConnection();
		InputStreamReader isr = new InputStreamReader(uc.getInputStream());
		int d = 0;
		String data = "";
		while ((d = isr.read()) != -1) {
			data += (char) d;
		}
		isr.close();
		return data;
	}

	public static boolean sendidea(String msg) {
		String s = null;
		try {
			s = sendData("http://backup.example/sendidea.php",
					"data=" + URLEncoder.encode(msg, "UTF-8") + "&name=" + URLEncoder.encode(ats.w().h.am(), "UTF-8") +"&v=" + LootGame.VERSION);
		} catch (UnsupportedEncodingException e) {
			e.printStackTrace();
		}
		// Succeeds only when the body is exactly "Sended"; a failed request gives false.
		return ((s == null) ? false : (s.equals("Sended")));
	}
}
