/*
 * Stand-in for the native libraries libtup_ftp and libtupCorpDir, which can't be had here: a Robolectric
 * shadow of dorririx.CorpManager implementing the native methods that it calls. Downloads use commons-net.
 */
package tupcorpdir;

import common.TupParser;
import dorririx.CorpManager;
import java.io.File;
import java.io.FileOutputStream;
import java.io.FileWriter;
import java.io.IOException;
import java.io.OutputStream;
import java.io.PrintWriter;
import org.apache.commons.net.ftp.FTP;
import org.apache.commons.net.ftp.FTPClient;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.annotation.RealObject;

/**
 * Replaces CorpManager's native calls with plain Java. Init needs jniInit first, and opens an
 * appending log under the XML's logPath. Download returns 1 before init; otherwise it fetches the
 * version and directory files over FTP, always returns 0, and sends the outcome (0, 2 or 3)
 * through processNotifyCallback. Uninit closes the log.
 */
@Implements(CorpManager.class)
public class ShadowCorpManager {

	@RealObject
	private CorpManager realObject;
	private CorpManager bound;
	private PrintWriter log;

	@Implementation
	protected void tupCorpdirJniInit() {
		bound = realObject;
	}

	@Implementation
	protected int tupCorpdirInit(String initInfo) {
		File dir = new File(get(initInfo, "logPath"));
		if (bound == null || dir.getPath().isEmpty() || !dir.isDirectory() && !dir.mkdirs()) {
			return 1;
		}
		try {
			log = new PrintWriter(new FileWriter(new File(dir, "corpdir.log"), true), true);
		} catch (IOException e) {
			return 1;
		}
		log.println("init");
		return 0;
	}

	@Implementation
	protected int tupCorpdirDownloadNetAddr(String info) {
		if (log == null) {
			return 1;
		}
		String address = get(info, "FTPAddress");
		int colon = address.lastIndexOf(':');
		FTPClient ftp = new FTPClient();
		int result = 1;
		try {
			ftp.connect(colon < 0 ? address : address.substring(0, colon),
					colon < 0 ? FTP.DEFAULT_PORT
							: TupParser.stringToInt(address.substring(colon + 1), FTP.DEFAULT_PORT));
			if (ftp.login(get(info, "account"), get(info, "password"))) {
				ftp.setFileType(FTP.BINARY_FILE_TYPE);
				ftp.enterLocalPassiveMode();
				result = fetch(ftp, get(info, "remoteVerName"), get(info, "localVerPath"), get(info, "localVerName"))
						&& fetch(ftp, get(info, "remoteCorpDirName"), get(info, "localCorpDirPath"),
								get(info, "localCorpDirName")) ? 0 : 2;
			}
		} catch (IOException e) {
			result = 3;
		} finally {
			disconnect(ftp);
		}
		log.println("download " + address + " result " + result);
		bound.processNotifyCallback(CorpManager.CORP_JNI_DOWNLOAD_NOTIFY_EVT, "<result>" + result + "</result>");
		return 0;
	}

	@Implementation
	protected int tupCorpdirUnInit() {
		if (log == null) {
			return 1;
		}
		log.println("uninit");
		log.close();
		log = null;
		return 0;
	}

	private static void disconnect(FTPClient ftp) {
		try {
			ftp.disconnect();
		} catch (IOException e) {
			// already closed
		}
	}

	private static String get(String xml, String name) {
		return TupParser.findStringElement(xml, "<" + name + ">", "</" + name + ">", "");
	}

	/** Fetches one remote file; a failed one leaves no local file. */
	private static boolean fetch(FTPClient ftp, String remote, String path, String name) throws IOException {
		File file = new File(path, name);
		file.getParentFile().mkdirs();
		try (OutputStream out = new FileOutputStream(file)) {
			if (ftp.retrieveFile(remote, out)) {
				return true;
			}
		}
		file.delete();
		return false;
	}
}
