/*
 * Drives CorpManager end to end against a local FTP server started by FtpStub, using the
 * Robolectric runner so that ShadowCorpManager handles CorpManager's native calls. Each test
 * collects download results in a list through a method reference, then checks the results, the
 * local files and the log. The download helper follows the required order: loadLib, init,
 * download, uninit, and only then stops the server.
 */
package dorririx;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;
import object.CorpdirDownloadInfo;
import org.apache.ftpserver.listener.Listener;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import tupcorpdir.FtpStub;

@RunWith(RobolectricTestRunner.class)
public class CorpManagerTest {

	@Rule
	public TemporaryFolder tmp = new TemporaryFolder();
	private final List<Integer> results = new ArrayList<>();
	/**
	 * results::add adapts List.add to the notify interface, recording every reported result in
	 * call order.
	 */
	private final CorpManager manager = new CorpManager(results::add);

	private File download(String password) throws Exception {
		File served = tmp.newFolder("served");
		Files.writeString(served.toPath().resolve("ver.txt"), "v2");
		Files.writeString(served.toPath().resolve("corp.xml"), "<dir/>");
		// Port 0 asks for a free port; the real one is read back from the listener when the FTP
		// address is built.
		Listener server = FtpStub.start(0, "user", "secret", served.getPath());
		File local = new File(tmp.getRoot(), "local");
		manager.loadLib();
		// Init must succeed before the download; it also opens the log file that
		// downloadsBothFiles checks under log.
		assertEquals(0, manager.tupNetCorpdirInit(1024, 2, 3, tmp.getRoot() + "/log"));
		CorpdirDownloadInfo info = new CorpdirDownloadInfo();
		info.setFTPAddress("127.0.0.1:" + server.getPort());
		info.setAccount("user");
		info.setPassword(password);
		info.setRemoteVerName("ver.txt");
		info.setRemoteCorpDirName("corp.xml");
		info.setLocalVerPath(local + "/ver");
		info.setLocalVerName("ver.txt");
		info.setLocalCorpDirPath(local.getPath());
		info.setLocalCorpDirName("corp.xml");
		// The download call returns 0 even when login is refused, so the real outcome arrives only
		// through the callback.
		assertEquals(0, manager.tupNetCorpdirDownloadNetAddr(info));
		assertEquals(0, manager.tupNetCorpdirUnInit());
		server.stop();
		return local;
	}

	@Test
	public void downloadsBothFiles() throws Exception {
		File local = download("secret");
		// Exactly one callback with result 0 means both files were fetched.
		assertEquals(List.of(0), results);
		// The version file lands in the ver subfolder given as localVerPath, while the directory
		// file lands directly in local.
		assertEquals("v2", Files.readString(local.toPath().resolve("ver/ver.txt")));
		assertEquals("<dir/>", Files.readString(local.toPath().resolve("corp.xml")));
		assertTrue(new File(tmp.getRoot(), "log/corpdir.log").isFile());
	}

	@Test
	public void refusedLoginWritesNoFile() throws Exception {
		// With the wrong password nothing is fetched, so the local folder is never created and the
		// single result is nonzero.
		File local = download("wrong");
		assertEquals(1, results.size());
		assertTrue(results.get(0) != 0);
		assertFalse(local.exists());
	}

	@Test
	public void notifyRules() {
		manager.processNotifyCallback(CorpManager.CORP_JNI_DOWNLOAD_NOTIFY_EVT, "<x><result>5</result></x>");
		manager.processNotifyCallback(CorpManager.CORP_JNI_DOWNLOAD_NOTIFY_EVT, "<x/>");
		manager.processNotifyCallback(CorpManager.CORP_JNI_DOWNLOAD_NOTIFY_EVT, "<result>no</result>");
		manager.processNotifyCallback(2, "<result>0</result>");
		// A parsed result is passed through, and a missing or non-numeric one becomes -1. Event
		// code 2 is ignored, so four calls give three callbacks.
		assertEquals(List.of(5, -1, -1), results);
		// A null notify must not throw when an event arrives.
		new CorpManager(null).processNotifyCallback(CorpManager.CORP_JNI_DOWNLOAD_NOTIFY_EVT, "<result>0</result>");
	}
}
