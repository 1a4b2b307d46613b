/*
 * Tests a published matrix as a data table. Publishing builds the table from the saved columns,
 * data/save inserts or updates rows keyed by ID_, and getUsers returns the rows whose role columns
 * name an account. A row is a flat map whose keys put CONDK_ or CONDV_ before a condition column's
 * code and ROLE_ before a role column's code. Each test first publishes a fresh matrix, because
 * the data endpoints and getUsers need a published one.
 */
package com.alrania.uc;

import static com.alrania.uc.MatrixControllerTest.URL;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.fasterxml.jackson.databind.JsonNode;

import java.util.ArrayList;
import java.util.List;

import org.junit.jupiter.api.Test;

class MatrixDataTest extends ApiTest {

    /**
     * Saves, looks up and publishes in that order; publish needs the id, and only listJson by code
     * returns it.
     */
    String published(String code) throws Exception {
        post(URL + "save", MatrixControllerTest.matrix(code));
        String id = post(URL + "listJson", MatrixControllerTest.byCode(code)).get("rows").get(0).get("id").asText();
        assertEquals("发布成功", get(URL + "publish?id=" + id).get("message").asText());
        return id;
    }

    JsonNode rows(String id, int pageSize) throws Exception {
        return post(URL + "data/list/" + id, "{\"pageBean\":{\"page\":1,\"pageSize\":" + pageSize + "}}");
    }

    List<String> orgsFor(String code, String query) throws Exception {
        List<String> orgs = new ArrayList<>();
        post(URL + "getUsers", "{\"matrixCode\":\"" + code + "\"," + query + "}").forEach(r -> orgs.add(r.get("CONDK_org").asText()));
        return orgs;
    }

    @Test
    void publishCreatesTableThenAddsNewColumnsKeepingRows() throws Exception {
        String code = "p" + run;
        String id = published(code);
        JsonNode matrix = get(URL + "getJson?id=" + id);
        assertEquals(1, matrix.get("status").asInt());
        assertEquals(1, matrix.get("condList").get(0).get("status").asInt());
        post(URL + "data/save/" + id, "{\"CONDK_org\":\"o1\",\"ROLE_mgr\":\"bob\"}");

        String withTeam = "{\"id\":\"" + id + "\",\"code\":\"" + code + "\",\"roleList\":[{\"code\":\"team\",\"name\":\"Team\"}]}";
        post(URL + "save", withTeam);
        // The newly added team column sits third with status 0 until the next publish. That
        // publish adds it to the table, keeps the existing row and sets the status to 1.
        assertEquals(0, get(URL + "getJson?id=" + id).get("roleList").get(2).get("status").asInt());
        get(URL + "publish?id=" + id);

        JsonNode row = rows(id, 10).get("rows").get(0);
        assertEquals("o1", row.get("CONDK_org").asText());
        assertTrue(row.has("ROLE_team"));
        assertEquals(1, get(URL + "getJson?id=" + id).get("roleList").get(2).get("status").asInt());
    }

    @Test
    void dataRowsAreSavedReadAndRemoved() throws Exception {
        String id = published("w" + run);
        JsonNode blank = get(URL + "data/getOneData?pk=&matrixId=" + id);
        // A blank pk gives an empty template row in definition order: ID_, then both columns of
        // each condition, then each role column, all with empty strings.
        assertEquals(List.of("ID_", "CONDK_org", "CONDV_org", "ROLE_mgr", "ROLE_fin"), fieldNames(blank));
        assertEquals("", blank.get("ROLE_fin").asText());

        // Unknown keys such as bogus are dropped on save rather than rejected.
        post(URL + "data/save/" + id, "{\"CONDK_org\":\"o1\",\"CONDV_org\":\"Org 1\",\"ROLE_mgr\":\"bob\",\"bogus\":\"x\"}");
        post(URL + "data/save/" + id, "{\"CONDK_org\":\"o2\"}");
        JsonNode page = rows(id, 1);
        assertEquals(2, page.get("total").asInt());
        assertEquals(1, page.get("rows").size());
        JsonNode first = null;
        for (JsonNode row : rows(id, 10).get("rows")) {
            first = "o1".equals(row.get("CONDK_org").asText()) ? row : first;
        }
        assertFalse(first.has("bogus"));
        String pk = first.get("ID_").asText();

        // Saving with an existing ID_ updates that row in place. Only CONDV_org is sent, and the
        // row count stays at 2.
        post(URL + "data/save/" + id, "{\"ID_\":\"" + pk + "\",\"CONDV_org\":\"Renamed\"}");
        JsonNode one = get(URL + "data/getOneData?pk=" + pk + "&matrixId=" + id);
        assertEquals("Renamed", one.get("CONDV_org").asText());
        assertEquals(2, rows(id, 10).get("total").asInt());

        delete(URL + "data/remove/" + id + "?ids=" + pk);
        assertEquals(1, rows(id, 10).get("total").asInt());
    }

    @Test
    void getUsersMatchesRoleColumnsCondsAndBackConds() throws Exception {
        String code = "g" + run;
        String id = published(code);
        // A role cell may hold several accounts separated by a comma and a space; "bob" matches
        // inside "alice, bob".
        post(URL + "data/save/" + id, "{\"CONDK_org\":\"o1\",\"CONDV_org\":\"Org 1\",\"ROLE_mgr\":\"alice, bob\",\"ROLE_fin\":\"carol\"}");
        post(URL + "data/save/" + id, "{\"CONDK_org\":\"o2\",\"CONDV_org\":\"Org 2\",\"ROLE_mgr\":\"carol\"}");

        // "carol" is in fin on o1 and in mgr on o2, so both rows match without filters; sorting
        // removes any dependence on row order.
        assertEquals(List.of("o1", "o2"), sorted(orgsFor(code, "\"account\":\"carol\"")));
        assertEquals(List.of("o1"), orgsFor(code, "\"account\":\"bob\""));
        // roleCodes restricts matching to the listed role columns: "carol" appears under fin only
        // on o1, and "bob" never does.
        assertEquals(List.of("o1"), orgsFor(code, "\"account\":\"carol\",\"roleCodes\":[\"fin\"]"));
        assertEquals(List.of(), orgsFor(code, "\"account\":\"bob\",\"roleCodes\":[\"fin\"]"));
        assertEquals(List.of("o2"), orgsFor(code, "\"account\":\"carol\",\"conds\":{\"org\":\"o2\"}"));

        // backConds chooses which condition columns come back; the result carries CONDV_org and no
        // ROLE_mgr.
        JsonNode back = post(URL + "getUsers", "{\"matrixCode\":\"" + code + "\",\"account\":\"bob\",\"backConds\":[\"org\"]}");
        assertEquals("Org 1", back.get(0).get("CONDV_org").asText());
        assertFalse(back.get(0).has("ROLE_mgr"));
    }

    @Test
    void getUsersRejectsMissingParametersAndUnknownMatrix() throws Exception {
        // Both calls go through errorOf, because these failures come back as an error body rather
        // than a normal 200 response.
        assertEquals("矩阵编码和账号不能为空", errorOf(URL + "getUsers", "{\"matrixCode\":\"x\"}"));
        assertEquals("矩阵不存在或未发布: none" + run, errorOf(URL + "getUsers", "{\"matrixCode\":\"none" + run + "\",\"account\":\"a\"}"));
    }

    static List<String> fieldNames(JsonNode node) {
        List<String> names = new ArrayList<>();
        node.fieldNames().forEachRemaining(names::add);
        return names;
    }

    static List<String> sorted(List<String> list) {
        list.sort(null);
        return list;
    }
}
