/*
 * Mutable holder for one corp-directory download request: account credentials, a certificate file
 * directory, remote version and directory names, local paths and names, a length and an FTP
 * address. CorpManagerParam.getDownloadInfo reads every getter in a fixed order, so each field
 * becomes one element of the request string, and unset strings are written as null.
 */
package object;

public class CorpdirDownloadInfo {

	// 公司目录下载/更新参数结构体

	public String getCertFileDir() {
		return certFileDir;
	}

	public void setCertFileDir(String certFileDir) {
		this.certFileDir = certFileDir;
	}

	public String getAccount() {
		return account;
	}

	public void setAccount(String account) {
		this.account = account;
	}

	public String getPassword() {
		return password;
	}

	public void setPassword(String password) {
		this.password = password;
	}

	public String getRemoteVerName() {
		return remoteVerName;
	}

	public void setRemoteVerName(String remoteVerName) {
		this.remoteVerName = remoteVerName;
	}

	public String getRemoteCorpDirName() {
		return remoteCorpDirName;
	}

	public void setRemoteCorpDirName(String remoteCorpDirName) {
		this.remoteCorpDirName = remoteCorpDirName;
	}

	public String getLocalVerPath() {
		return localVerPath;
	}

	public void setLocalVerPath(String localVerPath) {
		this.localVerPath = localVerPath;
	}

	public String getLocalVerName() {
		return localVerName;
	}

	public void setLocalVerName(String localVerName) {
		this.localVerName = localVerName;
	}

	public String getLocalCorpDirPath() {
		return localCorpDirPath;
	}

	public void setLocalCorpDirPath(String localCorpDirPath) {
		this.localCorpDirPath = localCorpDirPath;
	}

	public String getLocalCorpDirName() {
		return localCorpDirName;
	}

	public void setLocalCorpDirName(String localCorpDirName) {
		this.localCorpDirName = localCorpDirName;
	}

	public int getLen() {
		return len;
	}

	public void setLen(int len) {
		this.len = len;
	}

	public String getFTPAddress() {
		return FTPAddress;
	}

	/**
	 * The parameter differs from the field only in letter case, so the bare name on the left
	 * resolves to the field.
	 */
	public void setFTPAddress(String fTPAddress) {
		FTPAddress = fTPAddress;
	}

	/**
	 * Fields are declared after the accessors, which Java permits, and each String starts as null
	 * until its setter runs.
	 */
	private String certFileDir;
	private String account;
	private String password;
	private String remoteVerName;
	private String remoteCorpDirName;
	private String localVerPath;
	private String localVerName;
	private String localCorpDirPath;
	private String localCorpDirName;
	/**
	 * len is the only non-String field, so an unset value is sent as 0 rather than null.
	 */
	int len;
	private String FTPAddress;
}
