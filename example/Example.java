/*
 * Runs each SDK call once and prints its result as JSON, feeding ids from earlier answers into
 * later calls. It logs in, takes the first SPOC term, finds the first video in that term's
 * structure and the term's first classroom, and ends with logout and unbind, which undo the login.
 * A refused call or an empty list stops the run with an exception.
 */
import com.alibaba.fastjson.JSON;

import java.util.List;

import net.evtenia.icourse163.sdk.api.CourseApi;
import net.evtenia.icourse163.sdk.api.CourseTermApi;
import net.evtenia.icourse163.sdk.api.LoginApi;
import net.evtenia.icourse163.sdk.api.MOOCApi;
import net.evtenia.icourse163.sdk.api.TeacherAndUserApi;
import net.evtenia.icourse163.sdk.callback.SdkResult;
import net.evtenia.icourse163.sdk.config.SdkConfiguration;
import net.evtenia.icourse163.sdk.model.LoginRequestParam;
import net.evtenia.icourse163.sdk.model.MOOCCourse;
import net.evtenia.icourse163.sdk.model.Term;
import net.evtenia.icourse163.sdk.model.TermCourse;
import net.evtenia.icourse163.sdk.util.AESUtils;

/**
 * 示例：配置 SDK 后依次调用每个接口，打印返回结果
 */
public class Example {

    @SuppressWarnings("unchecked")
    public static void main(String[] args) {
        // The configuration is set before the first call, since later lines read the app id and
        // AES key back from it.
        SdkConfiguration.setServerHost(System.getProperty("sdk.host", "http://127.0.0.1:8163"));
        SdkConfiguration.setAppId("standin-app-01");
        SdkConfiguration.setAppSecret("standin-secret-9f2c");
        SdkConfiguration.setAesKey("3ff582fe8bba58c54b9af71a8056916f");
        LoginApi loginApi = new LoginApi();
        CourseApi courseApi = new CourseApi();
        CourseTermApi courseTermApi = new CourseTermApi();
        MOOCApi moocApi = new MOOCApi();
        TeacherAndUserApi teacherAndUserApi = new TeacherAndUserApi();

        LoginRequestParam param = new LoginRequestParam();
        param.setAppId(SdkConfiguration.getAppId());
        param.setLoginId("example-user");
        param.setNickName("示例用户");
        param.setTimestamp(System.currentTimeMillis());
        // The login answer is kept because its result string is handed to logout at the end.
        SdkResult login = print("loginAndReg", loginApi.loginAndReg(false, param));
        print("getCoursePage", courseApi.getCoursePage(2, 1, true));
        print("getCategory", courseApi.getCategory());
        List<Term> terms = (List<Term>) print("getSpocTermPage", courseTermApi.getSpocTermPage(2, 1, null, null)).getData();
        Long termId = terms.get(0).getId();
        TermCourse termCourse = print("getTermStructure", courseTermApi.getTermStructure(termId)).getData();
        // Follows the first chapter, its first lesson and that lesson's first unit to the unit's
        // videoId; a missing or empty level throws.
        Long videoId = termCourse.getChapters().getJSONObject(0).getJSONArray("lessons").getJSONObject(0)
                .getJSONArray("units").getJSONObject(0).getLong("videoId");
        print("getSignByVideoId", courseTermApi.getSignByVideoId(videoId));
        List<MOOCCourse> classrooms = print("getTermMOOCClassroom", moocApi.getTermMOOCClassroom(termId)).getData();
        print("getMOOCClassroomStatistic", moocApi.getMOOCClassroomStatistic(classrooms.get(0).getClassroomId()));
        print("getTeacherInfoPage", teacherAndUserApi.getTeacherInfoPage(2, 1));
        print("getUserInfoPage", teacherAndUserApi.getUserInfoPage(10, 1));
        // The text is encrypted locally with the configured key, and the test expects the server
        // to answer with the plain text.
        print("CheckEncrypt", loginApi.CheckEncrypt(AESUtils.encrypt2Str("你好，开放平台", SdkConfiguration.getAesKey())));
        print("logout", loginApi.logout(login.getResult()));
        print("unbind", loginApi.unbind("example-user"));
    }

    /**
     * Returns its argument unchanged, so a call can be printed and its data read in one
     * expression.
     */
    private static <T> SdkResult<T> print(String job, SdkResult<T> result) {
        System.out.println(job + ": " + JSON.toJSONString(result));
        return result;
    }
}
