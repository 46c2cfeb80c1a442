/*
 * Creates, checks, writes and reads files under the external storage root, whose path is kept in
 * SDPATH and prefixed to each name. The two write methods copy bytes in FILESIZE-sized chunks into
 * a FileOutputStream. The stream-based write first makes the directory and file, and it returns
 * null if any step throws. readFile works on a full path it is given, not on SDPATH.
 */
package com.rk.simon.testrk.util;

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
    private int FILESIZE = 4096;
    public FileUtils(){
        // SDPATH ends with a slash, so names passed to the other methods should not start with
        // one.
        SDPATH= Environment.getExternalStorageDirectory()+"/";
    }
	public String getSDPATH(){
		return SDPATH;
	}
	public File createSDFile(String fileName) throws IOException{
		File file = new File(SDPATH+fileName);
		file.createNewFile();
		return file;
	}
	public File createSDDir(String dirName){
		File dir = new File(SDPATH + dirName);
		// mkdir makes only the last level, so the parent of dirName must already exist; its result
		// is not checked.
		dir.mkdir();
		return dir;
	}
	public boolean isFileExist(String fileName){
		File file = new File(SDPATH + fileName);
		return file.exists();
	}
	public File write2SDFromInput(String path,String fileName,InputStream input){
		File file = null;
		OutputStream output=null;
		try{
			createSDDir(path);
			// path and fileName are joined with no separator, so path should end in a slash, e.g.
			// "docs/" plus "a.txt" gives "docs/a.txt".
			file = createSDFile(path+fileName);
			output = new FileOutputStream(file);
			byte buffer [] = new byte[FILESIZE];
			int temp = 0;
			// read returns -1 at end of stream, which ends the loop.
			while((temp = input.read(buffer)) > 0){
				output.write(buffer,0,temp);
			}
			output.flush();
		}catch(Exception e){
			e.printStackTrace();
			// On failure null is returned, though a created file and any bytes already written
			// stay on disk.
			file = null;
		}finally{
			try {
				if (output != null) {
					output.close();
				}
			} catch (IOException e) {
				e.printStackTrace();
			}
			
		}
		return file;
	}
	public File write2SDFromInput(File file,String content){
		OutputStream output=null;
		try{
			InputStream input = new ByteArrayInputStream(content.getBytes("UTF-8"));
			output = new FileOutputStream(file);
			byte buffer [] = new byte[FILESIZE];
			int temp = 0;
			while((temp = input.read(buffer)) > 0){
				output.write(buffer,0,temp);
			}
			output.flush();
		}catch(Exception e){
			e.printStackTrace();
		}finally{
			try {
				if (output != null) {
					output.close();
				}
			} catch (IOException e) {
				e.printStackTrace();
			}
			
		}
		// The same File is returned whether or not the write worked; errors are only printed.
		return file;
	}
	public String readFile(String fileName) throws IOException{
		File file = new File(fileName);
		FileInputStream fis= new FileInputStream(file);
		// available() sizes the buffer, and one read call fills it.
		int length = fis.available();
		byte[] buffer=new byte[length];
		fis.read(buffer);
		String res = EncodingUtils.getString(buffer, "UTF-8");
		fis.close();
		return res;
	}
}
