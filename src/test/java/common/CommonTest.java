/*
 * Unit tests that pin the exact XML text CorpManagerParam builds and the fallback rules of
 * TupParser's lenient parsers. The expected strings show each element followed by CRLF, with one
 * section wrapped in the tupImCorp root.
 */
package common;

import static org.junit.Assert.assertEquals;

import object.CorpdirDownloadInfo;
import org.junit.Test;

public class CommonTest {

	@Test
	public void initInfo() {
		// The arguments go in order to maxSize, fileCount, logLevel and logPath, and the path is
		// inserted as given.
		assertEquals("<tupImCorp><initNet><maxSize>1</maxSize>\r\n<fileCount>2</fileCount>\r\n"
				+ "<logLevel>3</logLevel>\r\n<logPath>/l</logPath>\r\n</initNet>\r\n</tupImCorp>",
				CorpManagerParam.getInitInfo(1, 2, 3, "/l"));
	}

	@Test
	public void downloadInfoWritesUnsetFields() {
		CorpdirDownloadInfo info = new CorpdirDownloadInfo();
		info.setAccount("a");
		info.setFTPAddress("h:21");
		// Unset string fields are written as the literal text null and the unset len as 0, so
		// nothing is left out. The field order is fixed, with FTPAddress last.
		assertEquals("<tupImCorp><downloadInfo><certFileDir>null</certFileDir>\r\n<account>a</account>\r\n"
				+ "<password>null</password>\r\n<remoteVerName>null</remoteVerName>\r\n"
				+ "<remoteCorpDirName>null</remoteCorpDirName>\r\n<localVerPath>null</localVerPath>\r\n"
				+ "<localVerName>null</localVerName>\r\n<localCorpDirPath>null</localCorpDirPath>\r\n"
				+ "<localCorpDirName>null</localCorpDirName>\r\n<len>0</len>\r\n"
				+ "<FTPAddress>h:21</FTPAddress>\r\n</downloadInfo>\r\n</tupImCorp>",
				CorpManagerParam.getDownloadInfo(info));
	}

	@Test
	public void stringToInt() {
		assertEquals(42, TupParser.stringToInt("42", -1));
		// Null, empty and non-numeric text all yield the supplied default instead of throwing;
		// "4x" shows that a numeric prefix is not enough.
		assertEquals(-1, TupParser.stringToInt(null, -1));
		assertEquals(-1, TupParser.stringToInt("", -1));
		assertEquals(-1, TupParser.stringToInt("4x", -1));
	}

	@Test
	public void findStringElement() {
		// Only the first match is returned. A missing opening or closing tag, null input and empty
		// input all give the default.
		assertEquals("1", TupParser.findStringElement("<r>1</r><r>2</r>", "<r>", "</r>", "d"));
		assertEquals("d", TupParser.findStringElement("1</r>", "<r>", "</r>", "d"));
		assertEquals("d", TupParser.findStringElement("<r>1", "<r>", "</r>", "d"));
		assertEquals("d", TupParser.findStringElement(null, "<r>", "</r>", "d"));
		assertEquals("d", TupParser.findStringElement("", "<r>", "</r>", "d"));
	}
}
