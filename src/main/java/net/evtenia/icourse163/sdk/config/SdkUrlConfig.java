package net.evtenia.icourse163.sdk.config;

/**
 * SDK URL配置
 */
public class SdkUrlConfig {

    /** 登录注册接口 **/
    public static final String LOGIN_AND_REG =  "/api/account/login2site.do?";

    /** 退出登录 **/
    public static final String LOGOUT =  "/open/logout?";

    /** 加密校验 **/
    public static final String CHECK_ENCRYPT =  "/mm-open-api/open/decrypt";

    /** 取消授权 **/
    public static final String UNBIND =  "/mm-open-api/open/account/unbind";

    /** SPOC精品课程分页 **/
	public static final String COURSE_PAGE = "/mm-open-api/open/courses/permission?";
    
    /** SPOC分类 **/
	public static final String CATEGORY = "/mm-open-api/open/category/list?";
    
    /** SPOC学期及精品课信息 **/
   	public static final String SPOC_TERM_PAGE = "/open/terms?";
    
    /** SPOC课程详细信息 **/
   	public static final String TERM_STRUCTURE = "/mm-open-api/open/term/structure?";
   	
   	/** 获取签名 **/
   	public static final String VIDEO_SIGN = "/mm-open-api/open/video/videoSign?";
   	
   	/** SPOC 精品课慕课堂课程 **/
   	public static final String TERM_MOOC_CLASSROOM = "/open/term/classroom?";
   	
   	/** SPOC 精品课慕课堂课程统计 **/
   	public static final String MOOC_CLASSROOM_STATISTIC = "/open/classroom/statistic?";

    /** 老师信息分页 **/
    public static final String TEACHER_INFO_PAGE = "/mm-open-api/open/account/pageTeacherInfo?";

    /** 学生信息分页 **/
    public static final String USER_INFO_PAGE = "/mm-open-api/open/account/pageUserInfo?";
}
