package nordetor.diydic;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;

class DatabaseCopyThread extends Thread{
  final ShowstyleDbInitializer initializer;
  DatabaseCopyThread(ShowstyleDbInitializer sdbi){
	  this.initializer = sdbi;
  }
  public void run() {
      try {
          // 判断文件
          File databaseDir = initializer.activity.getDatabasePath("nordetor_dicdiy").getParentFile();
          if (!databaseDir.exists()) {
              databaseDir.mkdir();
          }
          // Open your local db as the input stream
          InputStream myInput = initializer.activity.getResources().getAssets()
                  .open("nordetor_dicdiy");
          // Path to the just created empty db
          String outFileName = databaseDir + "/"
                  + "nordetor_dicdiy";
          // Open the empty db as the output stream
          OutputStream myOutput = new FileOutputStream(outFileName);
          // transfer bytes from the inputfile to the outputfile
          byte[] buffer = new byte[7*1024];
          int length;
          // Copies in 7 KB chunks until read reports no more bytes.
          while ((length = myInput.read(buffer)) > 0) {
              myOutput.write(buffer, 0, length);
          }
          // Close the streams
          myOutput.close();
          myInput.close();
      } catch (Exception e) {
          // Any failure is only printed; the caller is not told.
          e.printStackTrace();

      }
  }
}
