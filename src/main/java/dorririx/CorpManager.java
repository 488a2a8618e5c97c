/*
 * Bridges Java to the corp-directory native libraries. loadLib loads them and runs JNI setup. The
 * init and download wrappers build XML strings with CorpManagerParam and return the native int
 * codes. Replies enter through processNotifyCallback, which extracts the result and hands it to
 * the CorpManagerNotify given at construction.
 */
package dorririx;

import android.util.Log;

import common.CorpManagerNotify;
import common.CorpManagerParam;
import common.TupParser;

import object.CorpdirDownloadInfo;

public class CorpManager {

	public static final int CORP_JNI_DOWNLOAD_NOTIFY_EVT = 1;
	public static final int BUTT = -1;
	private CorpManagerNotify callBack = null;

	/**
	 * Must run before any native method, because the loaded libraries supply their
	 * implementations; calling one earlier throws UnsatisfiedLinkError.
	 */
	public void loadLib() {
		System.loadLibrary("tup_ftp");
		System.loadLibrary("tupCorpDir");
		
		corpdirJniInit();
	}

	public CorpManager(CorpManagerNotify callBack) {
		this.callBack = callBack;
	}

	private native int tupCorpdirInit(String initInfo);

	private native int tupCorpdirUnInit();

	private native int tupCorpdirDownloadNetAddr(String downloadInfo);

	private native void tupCorpdirJniInit();

	private native void tupCorpdirJniUninit();

	private void corpdirJniInit() {
		tupCorpdirJniInit();
	}

	private void corpdirJniUninit() {
		tupCorpdirJniUninit();
	}

	public int tupNetCorpdirInit(int maxSize, int fileCount, int logLevel,
			String logPath) {
		String initInfo = CorpManagerParam.getInitInfo(maxSize, fileCount,
				logLevel, logPath);
		return tupCorpdirInit(initInfo);
	}

	public int tupNetCorpdirUnInit() {

		return tupCorpdirUnInit();
	}

	public int tupNetCorpdirDownloadNetAddr(CorpdirDownloadInfo downloadInfo) {
		String downloadInfoString = CorpManagerParam
				.getDownloadInfo(downloadInfo);
		Log.w("dorririx", "startdownload");
		return tupCorpdirDownloadNetAddr(downloadInfoString);
	}
	

	/**
	 * Anything thrown while handling, including a NullPointerException when callBack is null, is
	 * printed and not rethrown.
	 */
	public void processNotifyCallback(int msgType, String msgContents) {
		try {
			notifyCallback(msgType, msgContents);
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	private void notifyCallback(int msgType, String msgContents) {
		Log.w("dorririx", "msgType = " + msgType);
		if (CORP_JNI_DOWNLOAD_NOTIFY_EVT == msgType) {
			// A missing or non-numeric result gives -1; for example, <result>0</result> gives 0.
			int result = TupParser.stringToInt(TupParser.findStringElement(
					msgContents, "<result>", "</result>", ""), -1);
			Log.w("dorririx","callBack.onNetAddressDownLoadResult");
			callBack.onNetAddressDownLoadResult(result);
		}
	}

}
