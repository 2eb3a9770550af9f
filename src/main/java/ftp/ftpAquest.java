/*
 * Static FTP settings that TaskFtp connects with; the ftpAquest.host system property can replace
 * the host.
 */
package ftp;

public class ftpAquest {
    public static String host      = System.getProperty("ftpAquest.host", "ftp-host.example");
    public static String port      = "21";
    public static String username  = "FTP_USERNAME";
    public static String password  = "FTP_PASSWORD";
}
