/*
 * Returns one of eight hard-coded download host names, chosen uniformly at random on each call.
 */
package Util;

import java.util.Random;

// CLASSE 	:		 CL_Servers
public class CL_Servers {

    static Random r = null;
    static int MAX_SERVERS = 8;
 
    public static String getRandomServer() {

        r = new Random();
        // nextInt(MAX_SERVERS) yields 0 to 7, one value per case below.
        int iRand = r.nextInt(MAX_SERVERS);
        
        switch (iRand) {
            case 0:
                return "dwnld1.mirror.example";
            case 1 :
                return "dwnld2.mirror.example";
            case 2 :
                return "dwnld3.mirror.example";
            case 3 :
                return "dwnld4.mirror.example";
            case 4 :
                return "dwnld5.mirror.example";
            case 5 :
                return "dwnld6.mirror.example";
            case 6 :
                return "dwnld7.mirror.example";
            case 7 :
                return "dwnld8.mirror.example";
            // The default case repeats the first host and is reached only if MAX_SERVERS is raised
            // above 8.
            default :
                return "dwnld1.mirror.example";
        }
    }
}
