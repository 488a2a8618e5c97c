/*
 * Lenient helpers that pull the text between two tags and convert text to int, returning a
 * caller-supplied default instead of throwing.
 */
package common;

public final class TupParser
{
    public static int stringToInt(String valStr, int defaultVal)
    {
        if (null == valStr || valStr.equals(""))
        {
            return defaultVal;
        }

        try
        {
            return Integer.parseInt(valStr);
        }
        catch (NumberFormatException e)
        {
            return defaultVal;
        }
    }
    
	public static String findStringElement(String xmlStr, String sTag,
			String eTag, String defaultVal) {
		if (null == xmlStr || xmlStr.equals("")) {
			return defaultVal;
		}
		int nsPos = xmlStr.indexOf(sTag);
		// If sTag is absent, nsPos is -1, which indexOf treats as 0; the check below still rejects
		// that case.
		int nePos = xmlStr.indexOf(eTag, nsPos);
		if (nsPos == -1 || nePos == -1 || nePos <= nsPos) {
			return defaultVal;
		}
		return xmlStr.substring(nsPos + sTag.length(), nePos);
	}

}
