/*
 * Checks each SDK API against a local HTTP server started once per class on a free port, comparing
 * returned models with the JSON file that server reads. The server and the parsed data are static
 * and shared by all tests. The server keeps accounts in memory across tests, so the login, logout
 * and unbind tests each use a loginId of their own. SdkConfiguration is reset from the file's app
 * block before every test, which undoes the secret that one test changes.
 */
package net.evtenia.icourse163.sdk.api;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.List;
import java.util.stream.Collectors;

import net.evtenia.icourse163.sdk.callback.PageResult;
import net.evtenia.icourse163.sdk.callback.SdkResult;
import net.evtenia.icourse163.sdk.config.SdkConfiguration;
import net.evtenia.icourse163.sdk.model.Course;
import net.evtenia.icourse163.sdk.model.LoginRequestParam;
import net.evtenia.icourse163.sdk.model.User;
import net.evtenia.icourse163.sdk.model.VideoSign;
import net.evtenia.icourse163.sdk.util.AESUtils;
import openapi.StandInServer;
import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;

public class OpenApiTest {

    private static HttpServer server;
    private static JSONObject data;

    private final LoginApi loginApi = new LoginApi();
    private final CourseApi courseApi = new CourseApi();
    private final CourseTermApi courseTermApi = new CourseTermApi();
    private final MOOCApi moocApi = new MOOCApi();
    private final TeacherAndUserApi teacherAndUserApi = new TeacherAndUserApi();

    @BeforeClass
    public static void startStandIn() throws IOException {
        // Port 0 lets the system pick a free port; configure reads the actual port back.
        server = StandInServer.start(0);
        // This is the same relative file the server loads, so the tests must run from the
        // directory that holds stubs for both to find it.
        data = JSON.parseObject(new String(Files.readAllBytes(Paths.get("stubs", "openapi-data.json")), StandardCharsets.UTF_8));
    }

    @AfterClass
    public static void stopStandIn() {
        server.stop(0);
    }

    @Before
    public void configure() {
        JSONObject app = data.getJSONObject("app");
        SdkConfiguration.setServerHost("http://127.0.0.1:" + server.getAddress().getPort());
        SdkConfiguration.setAppId(app.getString("appId"));
        SdkConfiguration.setAppSecret(app.getString("appSecret"));
        SdkConfiguration.setAesKey(app.getString("aesKey"));
    }

    @Test
    public void loginRegistersTheUser() {
        SdkResult result = login("new-learner");
        assertEquals(200, (int) result.getCode());
        assertFalse(result.getResult().isEmpty());
        assertTrue(loginIds().contains("new-learner"));
    }

    @Test
    public void logoutEndsTheSessionOnce() {
        String openUid = login("leaving-learner").getResult();
        assertEquals(200, (int) loginApi.logout(openUid).getCode());
        // The first logout ends the session, so the second finds none and gets 1005.
        assertEquals(1005, (int) loginApi.logout(openUid).getCode());
    }

    @Test
    public void checkEncryptGivesTheTextBack() {
        SdkResult result = loginApi.CheckEncrypt(AESUtils.encrypt2Str("加密内容 content", SdkConfiguration.getAesKey()));
        assertEquals(200, (int) result.getCode());
        assertEquals("加密内容 content", result.getResult());
    }

    @Test
    public void unbindRemovesTheAccount() {
        login("unbound-learner");
        assertEquals(200, (int) loginApi.unbind("unbound-learner").getCode());
        assertFalse(loginIds().contains("unbound-learner"));
        // An id that was never logged in has no account to remove.
        assertEquals(1101, (int) loginApi.unbind("never-bound").getCode());
    }

    @Test
    public void coursePageHoldsThatPage() {
        PageResult<Course> page = courseApi.getCoursePage(2, 2, true).getData();
        // Page 2 of size 2 starts at index (2 - 1) * 2 = 2, so it holds entries 2 and 3 of the
        // five courses, and five entries in pages of two give three pages.
        assertEquals(data.getJSONArray("courses").subList(2, 4), json(page.getList()));
        assertEquals("李明远", page.getList().get(0).getCtLectorAdo().get(0).getRealName());
        assertEquals("西山理工学院", page.getList().get(1).getSchoolInfo().getName());
        assertEquals(JSON.parse("{pageIndex:2,pageSize:2,totalCount:5,totalPageCount:3}"), json(page.getQueryMeta()));
    }

    @Test
    public void categoriesAreListed() {
        assertEquals(data.getJSONArray("categories"), json(courseApi.getCategory().getData()));
    }

    @Test
    public void spocTermPageIsFilteredByProgress() {
        List<Object> expected = data.getJSONArray("terms").stream()
                .filter(term -> ((JSONObject) term).getInteger("progress") == 2).collect(Collectors.toList());
        // Pins the data, so the comparison below really exercises the filter.
        assertEquals(2, expected.size());
        // The null last argument applies no second filter, so only progress narrows the list.
        assertEquals(expected, json(courseTermApi.getSpocTermPage(10, 1, 2, null).getData()));
    }

    @Test
    public void termStructureHoldsTheChapters() {
        // Structures are keyed by term id written as a string.
        assertEquals(data.getJSONObject("structures").get("2002"), json(courseTermApi.getTermStructure(2002L).getData()));
    }

    @Test
    public void videoSignIsSigned() {
        VideoSign sign = courseTermApi.getSignByVideoId(9003L).getData();
        assertEquals(9003L, (long) sign.getVideoId());
        assertEquals("导数的定义", sign.getName());
        assertEquals(40, sign.getSignature().length());
    }

    @Test
    public void classroomsAreThoseOfTheTerm() {
        // Expects the first two classrooms in the file to be exactly those of term 2001.
        assertEquals(data.getJSONArray("classrooms").subList(0, 2), json(moocApi.getTermMOOCClassroom(2001L).getData()));
    }

    @Test
    public void classroomStatisticHoldsItsCounts() {
        // Classroom 5003 is the third entry in the file.
        assertEquals(data.getJSONArray("classrooms").get(2), json(moocApi.getMOOCClassroomStatistic(5003L).getData()));
    }

    @Test
    public void teacherAndUserPagesHoldTheirSlice() {
        // Three teachers in pages of two leave one on page 2.
        assertEquals(data.getJSONArray("teachers").subList(2, 3), json(teacherAndUserApi.getTeacherInfoPage(2, 2).getData()));
        // Accounts created by the login tests are appended, so the first two users stay the same
        // whatever order the tests run in.
        assertEquals(data.getJSONArray("users").subList(0, 2), json(teacherAndUserApi.getUserInfoPage(2, 1).getData()));
    }

    @Test
    public void aRefusalCarriesTheServerCodeAndNoData() {
        // With a wrong secret, the signature check fails; configure restores the secret before the
        // next test.
        SdkConfiguration.setAppSecret("another-secret");
        SdkResult result = courseApi.getCategory();
        assertEquals(1003, (int) result.getCode());
        assertEquals("签名错误", result.getResult());
        assertNull(result.getData());
    }

    @Test
    public void unknownTermHasNoStructure() {
        SdkResult result = courseTermApi.getTermStructure(404L);
        // Term 404 has no structure in the file, so no payload comes back.
        assertNotEquals(200, (int) result.getCode());
        assertNull(result.getData());
    }

    private SdkResult login(String loginId) {
        LoginRequestParam param = new LoginRequestParam();
        param.setAppId(SdkConfiguration.getAppId());
        param.setLoginId(loginId);
        return loginApi.loginAndReg(false, param);
    }

    @SuppressWarnings("unchecked")
    private List<String> loginIds() {
        return ((List<User>) teacherAndUserApi.getUserInfoPage(100, 1).getData()).stream()
                .map(User::getLoginId).collect(Collectors.toList());
    }

    /**
     * Round-trips through JSON text, so models and raw file entries compare as the same fastjson
     * maps and lists; a field present on only one side breaks equality.
     */
    private static Object json(Object model) {
        return JSON.parse(JSON.toJSONString(model));
    }
}
