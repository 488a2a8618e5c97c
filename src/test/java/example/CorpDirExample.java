package example;

import dorririx.CorpManager;
import object.CorpdirDownloadInfo;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * One short example of the library's use: downloads the corporate directory from the FTP server that
 * the -D settings name (see README).
 */
@RunWith(RobolectricTestRunner.class)
public class CorpDirExample {

	@Test
	public void run() {
		String local = System.getProperty("local", "target/corpdir");
		String ver = System.getProperty("ver", "ver.txt");
		String dir = System.getProperty("dir", "corp.xml");
		CorpManager manager = new CorpManager(result -> System.out.println("download result: " + result));
		manager.loadLib();
		// 1 << 20 is passed as maxSize, and the log goes under the local folder.
		System.out.println("init: " + manager.tupNetCorpdirInit(1 << 20, 2, 3, local + "/log"));
		CorpdirDownloadInfo info = new CorpdirDownloadInfo();
		info.setFTPAddress(System.getProperty("ftp", "127.0.0.1:2121"));
		info.setAccount(System.getProperty("account"));
		info.setPassword(System.getProperty("password"));
		info.setRemoteVerName(ver);
		info.setRemoteCorpDirName(dir);
		// Both files share one local folder, so ver and dir must name different files or the
		// second download overwrites the first.
		info.setLocalVerPath(local);
		info.setLocalVerName(ver);
		info.setLocalCorpDirPath(local);
		info.setLocalCorpDirName(dir);
		System.out.println("download: " + manager.tupNetCorpdirDownloadNetAddr(info));
		System.out.println("uninit: " + manager.tupNetCorpdirUnInit());
	}
}
