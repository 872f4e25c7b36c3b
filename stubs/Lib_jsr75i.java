import java.io.File;
import java.io.RandomAccessFile;

/**
 * Stand-in for the Lib_jsr75i file library (JSR-75 file access), on java.io. A path such as
 * "/root/items.iif" lies under the folder that the system property lib_jsr75i.dir names, by
 * default the working directory. One file is open at a time; reads and writes start at its
 * beginning. Results: 1 done, 0 not.
 */
public class Lib_jsr75i {
    static RandomAccessFile file;
    
    // The one-argument getProperty: the host rewrites it and has no two-argument form.
    static File path(String name) {
	String dir = System.getProperty("lib_jsr75i.dir");
	return new File(dir == null ? "." : dir, name);
    }
    
    public static int file_exists(String name) {
	return path(name).isFile() ? 1 : 0;
    }
    
    public static int file_create(String name) {
	try {
	    path(name).getParentFile().mkdirs();
	    return path(name).createNewFile() ? 1 : 0;
	} catch (Exception e) { return 0; }
    }
    
    public static int open_file(String name) {
	try {
	    file = new RandomAccessFile(path(name), "rw");
	    return 1;
	} catch (Exception e) { return 0; }
    }
    
    public static int close_file(String name) {
	try {
	    file.close();
	    return 1;
	} catch (Exception e) { return 0; }
    }
    
    // A signed byte, -128..127, or -1 at the end of the file.
    public static int read_byte() throws Exception {
	return (byte) file.read();
    }
    
    // 0..255, or -1 at the end of the file.
    public static int read_uns_byte() throws Exception {
	return file.read();
    }
    
    // Writes the low 8 bits.
    public static void write_byte(int b) throws Exception {
	file.write(b);
    }
    
    // Writes go straight to the file, so nothing waits here.
    public static void flush() throws Exception {}
}
