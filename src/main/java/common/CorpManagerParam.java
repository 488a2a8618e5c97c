/*
 * Serializes corp-directory settings into the XML-like text passed to native code, one builder for
 * init/logging values and one for a download request read from a CorpdirDownloadInfo. Both wrap a
 * section element in a tupImCorp root. Values go in exactly as StringBuilder.append renders them,
 * so a null String appears as the literal text null.
 */
package common;

import object.CorpdirDownloadInfo;

public class CorpManagerParam {

	/**
	 * Each leaf and the section close end with CRLF but the root close does not, so the text ends
	 * in </initNet>\r\n</tupImCorp>; for example, maxSize 5 yields <maxSize>5</maxSize>\r\n.
	 */
	public static String getInitInfo(int maxSize, int fileCount, int logLevel,
			String logPath) {
		StringBuilder sb = new StringBuilder();
		sb.append("<tupImCorp>")
				.append("<initNet>")
				.append("<maxSize>")
				.append(maxSize)
				.append("</maxSize>\r\n")
				.append("<fileCount>")
				.append(fileCount)
				.append("</fileCount>\r\n")
				.append("<logLevel>")
				.append(logLevel)
				.append("</logLevel>\r\n")
				.append("<logPath>")
				.append(logPath)
				.append("</logPath>\r\n")
				.append("</initNet>\r\n")
				.append("</tupImCorp>");
		return sb.toString();
	}

	/**
	 * Elements appear in the order written here, and len is written as a decimal int.
	 */
	public static String getDownloadInfo(CorpdirDownloadInfo info){
		StringBuilder sb = new StringBuilder();
		sb.append("<tupImCorp>")
		.append("<downloadInfo>")
		.append("<certFileDir>")
		.append(info.getCertFileDir())
		.append("</certFileDir>\r\n")
		.append("<account>")
		.append(info.getAccount())
		.append("</account>\r\n")
		.append("<password>")
		.append(info.getPassword())
		.append("</password>\r\n")
		.append("<remoteVerName>")
		.append(info.getRemoteVerName())
		.append("</remoteVerName>\r\n")
		.append("<remoteCorpDirName>")
		.append(info.getRemoteCorpDirName())
		.append("</remoteCorpDirName>\r\n")
		.append("<localVerPath>")
		.append(info.getLocalVerPath())
		.append("</localVerPath>\r\n")
		.append("<localVerName>")
		.append(info.getLocalVerName())
		.append("</localVerName>\r\n")
		.append("<localCorpDirPath>")
		.append(info.getLocalCorpDirPath())
		.append("</localCorpDirPath>\r\n")
		.append("<localCorpDirName>")
		.append(info.getLocalCorpDirName())
		.append("</localCorpDirName>\r\n")
		.append("<len>")
		.append(info.getLen())
		.append("</len>\r\n")
		.append("<FTPAddress>")
		.append(info.getFTPAddress())
		.append("</FTPAddress>\r\n")
		.append("</downloadInfo>\r\n")
		.append("</tupImCorp>");
		return sb.toString();
	}

	
}
