/*
 * Stand-in for the FTP client class FileTransferClient, which no public registry serves
 * (edtFTPj 1.5.3 on Maven Central has FTPClient and FTPConnectMode, but not this class).
 * It holds only the members that ftp.TaskFtp and web.setArticoloOnline call, and hands the
 * real FTP work on to edtFTPj's FTPClient. The remote port is the FTP default, 21.
 */
package com.enterprisedt.net.ftp;

import java.io.IOException;

public class FileTransferClient {

    private final AdvancedSettings advancedSettings = new AdvancedSettings();
    private final AdvancedFTPSettings advancedFTPSettings = new AdvancedFTPSettings();
    private String remoteHost;
    private String userName;
    private String password;
    private FTPClient client;

    public void setRemoteHost(String remoteHost) {
        this.remoteHost = remoteHost;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public void setPassword(String password) {
        this.password = password;
    }

    public AdvancedSettings getAdvancedSettings() {
        return advancedSettings;
    }

    public AdvancedFTPSettings getAdvancedFTPSettings() {
        return advancedFTPSettings;
    }

    /** Opens the control connection, logs in and switches to binary transfers. */
    public void connect() throws IOException, FTPException {
        FTPClient c = new FTPClient();
        c.setRemoteHost(remoteHost);
        c.setConnectMode(advancedFTPSettings.connectMode);
        c.setTransferBufferSize(advancedSettings.transferBufferSize);
        c.connect();
        try {
            c.login(userName, password);
            c.setType(FTPTransferType.BINARY);
        } catch (IOException | FTPException e) {
            c.quit();
            throw e;
        }
        client = c;
    }

    public boolean isConnected() {
        return client != null && client.connected();
    }

    public void uploadFile(String localFileName, String remoteFileName) throws IOException, FTPException {
        client.put(localFileName, remoteFileName);
    }

    public void disconnect() throws IOException, FTPException {
        try {
            client.quit();
        } finally {
            client = null;
        }
    }

    public static class AdvancedSettings {
        private int transferBufferSize = 4096;
        private int transferNotifyInterval;

        public void setTransferBufferSize(int transferBufferSize) {
            this.transferBufferSize = transferBufferSize;
        }

        /** Kept for the callers: no transfer listener is ever registered, so nothing is notified. */
        public void setTransferNotifyInterval(int transferNotifyInterval) {
            this.transferNotifyInterval = transferNotifyInterval;
        }
    }

    public static class AdvancedFTPSettings {
        private FTPConnectMode connectMode = FTPConnectMode.PASV;

        public void setConnectMode(FTPConnectMode connectMode) {
            this.connectMode = connectMode;
        }
    }
}
