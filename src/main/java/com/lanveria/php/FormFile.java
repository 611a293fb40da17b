package com.lanveria.php;

import java.io.InputStream;

/**
 * A file part of a multipart upload (PostImage.post): the form field's name, the content type,
 * and the bytes, from a stream when one is given, else from data.
 */
public class FormFile
{
	private final String formNames;
	private final String contentType;
	private final InputStream inputStream;
	private final byte[] data;

	public FormFile(String formNames, String contentType, InputStream inputStream, byte[] data)
	{
		this.formNames = formNames;
		this.contentType = contentType;
		this.inputStream = inputStream;
		this.data = data;
	}

	public String getFormNames()
	{
		return formNames;
	}

	public String getContentType()
	{
		return contentType;
	}

	public InputStream getInputStream()
	{
		return inputStream;
	}

	public byte[] getData()
	{
		return data;
	}
}
