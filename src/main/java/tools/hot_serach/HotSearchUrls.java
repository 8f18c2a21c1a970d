/*
 * Holds the hot-search request URLs as one static array in an abstract class that is never
 * instantiated. There are five entries, the same count as the pages HotSearchActivity creates, and
 * they differ only in their ptag and bid query values.
 */
package tools.hot_serach;

public abstract class HotSearchUrls {

    /**
     * Every query parameter is baked into its string, so changing a feed means editing its whole
     * entry.
     */
    public static final String[] urls = new String[]{
            "https://api.mse.360.cn/seaword/catrgory?ptag=%E5%BE%AE%E5%8D%9A&n=40&s=1&m=hotcate&m2=66666666666666666666666666666666&bid=b8f734fa34f9fc120c631b19fd715711&_zkt=3",
            "https://api.mse.360.cn/seaword/catrgory?ptag=%E7%9F%A5%E4%B9%8E&n=40&s=1&m=hotcate&m2=66666666666666666666666666666666&bid=842906c8c98ad0786bedc7a3c8da697c&_zkt=3",
            "https://api.mse.360.cn/seaword/catrgory?ptag=%E5%BE%AE%E4%BF%A1&n=40&s=1&m=hotcate&m2=66666666666666666666666666666666&bid=81df28fbe9a3faecf386d5ef1edcaf2a&_zkt=3",
            "https://api.mse.360.cn/seaword/catrgory?ptag=B%E7%AB%99&n=40&s=1&m=hotcate&m2=66666666666666666666666666666666&bid=e204e18e7e9e8260f8e5ab22f7d462ad&_zkt=3",
            "https://api.mse.360.cn/seaword/catrgory?ptag=%E7%99%BE%E5%BA%A6&n=40&s=1&m=hotcate&m2=66666666666666666666666666666666&bid=94805a379053391eeb9bd4c3c3b4e206&_zkt=3"
    };
}
