/*
 * Reads and writes files under the external storage root. The constructor fixes that root with a
 * trailing slash, and the names given to the create, exists and path-based write methods are
 * joined to it as plain strings. The path-based write makes the directory, then the file, then
 * copies the stream in 4 KB chunks. The other write and readFile take a File or a full path
 * instead.
 */
package com.rk.simon.testrk.common;

import android.os.Environment;

import java.io.ByteArrayInputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

import org.apache.http.util.EncodingUtils;

public class FileUtils {
	private String SDPATH;
	private int FILESIZE = 4 * 1024;
	public String getSDPATH() {
		return SDPATH;
	}
	public FileUtils() {
		//得到当前外部存储设备的目录
		SDPATH = Environment.getExternalStorageDirectory() + "/";
	}
	
	/**
	 * 在SD卡上创建文件
	 */
	public File createSDFile(String fileName) throws IOException{
		File file = new File(SDPATH + fileName);
		// createNewFile returns false when the file already exists; that result is ignored and the
		// same File is returned, so later writes overwrite it. A missing parent directory makes it
		// throw IOException.
		file.createNewFile();
		return file;
	}
	
	/**
	 * 在SD卡上创建目录
	 */
	public File createSDDir(String dirName){
		File dir = new File(SDPATH + dirName);
		// mkdir makes only the last path level and returns false if the directory exists or its
		// parent is missing; the result is ignored.
		dir.mkdir();
		return dir;
	}
	
	/**
	 * 判断文件是否存在
	 */
	public boolean isFileExist(String fileName){
		File file = new File(SDPATH + fileName);
		return file.exists();
	}
	
	/**
	 * 将输入流写入到文件中保存
	 */
	public File write2SDFromInput(String path,String fileName,InputStream input){
        File file = null;
        OutputStream output = null;
        try {
        	createSDDir(path);
            // path and fileName are joined directly, so path needs its own trailing slash: "logs/"
            // and "a.txt" give root + "logs/a.txt".
            file = createSDFile(path + fileName);
            output = new FileOutputStream(file);
            byte buffer[] = new byte[FILESIZE];
            int temp = 0;
            // read returns -1 at the end of the stream, which ends the loop.
            while((temp=input.read(buffer))>0){
                    output.write(buffer, 0, temp);;
            }
            output.flush();
        } catch (Exception e) {
        	// On failure null is returned, though a partly written file may stay; the input stream
        	// is left open for the caller to close.
        	e.printStackTrace();
        	file = null;
        }finally{
        	try{
        		if (output != null) {
        			output.close();
        		}
        	}catch(IOException e){
        		e.printStackTrace();
        	}
        }
        return file;
    }
	
	//将文字保存到指定文件
	public File write2SDFromInput(File file,String input){
		InputStream is = null;
		OutputStream output = null;
        try {
            is = new ByteArrayInputStream(input.getBytes("UTF-8"));
            // FileOutputStream truncates the file, so the string replaces any earlier content.
            // Errors are only printed, and the File is returned either way.
            output = new FileOutputStream(file);
            byte buffer[] = new byte[FILESIZE];
            int temp = 0;
            while((temp=is.read(buffer))>0){
                    output.write(buffer, 0, temp);;
            }
            output.flush();
        } catch (Exception e) {
        	e.printStackTrace();
        }finally{
        	try{
        		if (output != null) {
        			output.close();
        		}
        	}catch(IOException e){
        		e.printStackTrace();
        	}
        }
        return file;
	}
	public String readFile(String filepath) throws IOException{
		String result = "";
		File file = new File(filepath);
		FileInputStream fis = new FileInputStream(file);
		// The buffer is sized from available(), which for a local file is its remaining length,
		// and the bytes are decoded as UTF-8. A missing file throws FileNotFoundException to the
		// caller.
		int length = fis.available();
		byte [] buffer = new byte[length];
		fis.read(buffer);
		result = EncodingUtils.getString(buffer, "UTF-8");
		fis.close();
		return result;
	}
}
