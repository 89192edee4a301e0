/*
 * Plain data holder for one community activity row, read field by field by
 * CommunityActivityAdapter.
 */
package app.community.model;

/**
 * 社区活动列表项目
 */
public class CommunityActivity {
    public String date;
    public String location;
    public String tag;
    public String title;
    public String imageUrl;
}
