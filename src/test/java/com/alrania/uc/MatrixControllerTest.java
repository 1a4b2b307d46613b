/*
 * Tests the matrix endpoints: saving with condition and role columns, rejecting a reused code,
 * editing, listing with per-user visibility, reading by id or code, and soft removal. Helpers
 * build JSON bodies by concatenation and find ids through listJson filtered by code. Each test
 * therefore touches only the matrices it made under its own run suffix.
 */
package com.alrania.uc;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.alrania.uc.model.User;
import com.fasterxml.jackson.databind.JsonNode;

import java.util.ArrayList;
import java.util.List;

import org.junit.jupiter.api.Test;
import org.springframework.test.web.servlet.request.MockMvcRequestBuilders;

class MatrixControllerTest extends ApiTest {
    static final String URL = "/uc/matrix/v1/";

    /** Saves a matrix with one condition column "org" and role columns "mgr" and "fin". */
    static String matrix(String code) {
        return "{\"code\":\"" + code + "\",\"name\":\"N\",\"condList\":[{\"code\":\"org\",\"name\":\"Org\"}],"
                + "\"roleList\":[{\"code\":\"mgr\",\"name\":\"Mgr\"},{\"code\":\"fin\",\"name\":\"Fin\"}]}";
    }

    static String byCode(String code) {
        return "{\"conditions\":[{\"property\":\"code\",\"value\":\"" + code + "\"}]}";
    }

    /**
     * Takes the first row, so it relies on the code being unique to this run.
     */
    String idOf(String code) throws Exception {
        return post(URL + "listJson", byCode(code)).get("rows").get(0).get("id").asText();
    }

    /**
     * Lists with an empty filter as the given account, so the result shows only what that user may
     * see.
     */
    List<String> codesSeenBy(String account) throws Exception {
        List<String> codes = new ArrayList<>();
        call(MockMvcRequestBuilders.post(URL + "listJson"), account, "{}").get("rows").forEach(r -> codes.add(r.get("code").asText()));
        return codes;
    }

    @Test
    void saveCreatesMatrixWithColumnsAndRejectsCodeInUse() throws Exception {
        String code = "s" + run;
        assertTrue(post(URL + "save", matrix(code)).get("state").asBoolean());
        JsonNode again = post(URL + "save", matrix(code));
        assertFalse(again.get("state").asBoolean());
        assertEquals("别名已存在", again.get("message").asText());

        String id = idOf(code);
        JsonNode saved = get(URL + "getJson?id=" + id);
        // The save fills in the creator from the signed-in admin, whose id the test expects to be
        // "1", and stamps a creation time.
        assertEquals("1", saved.get("createBy").asText());
        assertNotNull(saved.get("createTime").textValue());
        // The body sends no colType, yet condition columns come back as 1 and role columns as 2,
        // so the type follows the list a column arrives in.
        assertEquals(1, saved.get("condList").get(0).get("colType").asInt());
        assertEquals(2, saved.get("roleList").size());
        assertEquals(2, saved.get("roleList").get(1).get("colType").asInt());

        String update = "{\"id\":\"" + id + "\",\"code\":\"" + code + "\",\"name\":\"Renamed\"}";
        assertTrue(post(URL + "save", update).get("state").asBoolean());
        assertEquals("Renamed", get(URL + "getJson?id=" + id).get("name").asText());
    }

    @Test
    void listJsonShowsOthersOnlyWhatTheyCreatedOrManage() throws Exception {
        User user = newUser("u" + run);
        String own = "o" + run;
        String other = "a" + run;
        // The ordinary user saves one matrix and admin saves another, so visibility can be
        // compared.
        call(MockMvcRequestBuilders.post(URL + "save"), user.getAccount(), matrix(own));
        post(URL + "save", matrix(other));

        // The non-admin sees only the matrix they created, while admin's filtered listing still
        // finds it.
        assertEquals(List.of(own), codesSeenBy(user.getAccount()));
        assertEquals(1, post(URL + "listJson", byCode(own)).get("total").asInt());

        get(URL + "saveManager?id=" + idOf(other) + "&userId=" + user.getId() + "&fullname=U");
        assertEquals(user.getId(), get(URL + "getJson?id=" + idOf(other)).get("managerId").asText());
        assertTrue(codesSeenBy(user.getAccount()).contains(other));
    }

    @Test
    void listDetailAndGetByCodeCarryColumns() throws Exception {
        String code = "d" + run;
        post(URL + "save", matrix(code));
        JsonNode row = post(URL + "listDetail", byCode(code)).get("rows").get(0);
        assertEquals("org", row.get("condList").get(0).get("code").asText());
        assertEquals(2, row.get("roleList").size());

        JsonNode byCode = get(URL + "getByCode?code=" + code);
        assertEquals(row.get("id"), byCode.get("id"));
        assertEquals(2, byCode.get("roleList").size());
        // An empty code yields an empty body, not an error.
        assertNull(get(URL + "getByCode?code="));
    }

    @Test
    void removedMatrixNoLongerShows() throws Exception {
        String code = "r" + run;
        post(URL + "save", matrix(code));
        String id = idOf(code);
        delete(URL + "remove?ids=" + id);

        assertEquals(0, post(URL + "listJson", byCode(code)).get("total").asInt());
        assertEquals(0, post(URL + "listDetail", byCode(code)).get("total").asInt());
        assertNull(get(URL + "getJson?id=" + id));
        assertNull(get(URL + "getByCode?code=" + code));
        // Removal is soft: the row stays with IS_DELE_ set to 1, yet every read path above already
        // hides it.
        assertEquals(1, jdbc.queryForObject("SELECT IS_DELE_ FROM uc_matrix WHERE ID_ = ?", Integer.class, id));
    }
}
