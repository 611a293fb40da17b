package com.lanveria.encry;

import com.lanveria.common.LanveriaApp;

import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

/**
 * Hash of the installed program: MD5 of the package file (the "binHash" of the request header).
 */
public class Hash {

	/**
	 * @return 32 hex digits, or null when the package file cannot be read
	 */
	public String giveHash() {
		InputStream in = null;
		try {
			MessageDigest md = MessageDigest.getInstance("MD5");
			in = new FileInputStream(LanveriaApp.getApplication().getPackageCodePath());
			byte[] buf = new byte[8192];
			int n;
			while ((n = in.read(buf)) != -1) {
				md.update(buf, 0, n);
			}
			return Md5.hex(md.digest());
		} catch (IOException e) {
			return null;
		} catch (NoSuchAlgorithmException e) {
			return null;
		} finally {
			if (in != null) {
				try {
					in.close();
				} catch (IOException e) {
				}
			}
		}
	}
}
