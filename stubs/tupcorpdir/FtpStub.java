/*
 * Stand-in for the corporate directory FTP server, which can't be had here: Apache FtpServer serving one
 * folder read-only on 127.0.0.1 for one account and password.
 */
package tupcorpdir;

import org.apache.ftpserver.FtpServerFactory;
import org.apache.ftpserver.ftplet.FtpException;
import org.apache.ftpserver.listener.Listener;
import org.apache.ftpserver.listener.ListenerFactory;
import org.apache.ftpserver.usermanager.impl.BaseUser;

public class FtpStub {

	/** Starts serving folder on port (0: a free one); the listener tells the port and stops it. */
	public static Listener start(int port, String account, String password, String folder) throws FtpException {
		FtpServerFactory factory = new FtpServerFactory();
		ListenerFactory listener = new ListenerFactory();
		listener.setServerAddress("127.0.0.1");
		listener.setPort(port);
		factory.addListener("default", listener.createListener());
		BaseUser user = new BaseUser();
		user.setName(account);
		user.setPassword(password);
		user.setHomeDirectory(folder);
		factory.getUserManager().save(user);
		factory.createServer().start();
		return factory.getListener("default");
	}

	/** Arguments: port account password folder. Serves until stopped. */
	public static void main(String[] args) throws FtpException {
		start(Integer.parseInt(args[0]), args[1], args[2], args[3]);
	}
}
