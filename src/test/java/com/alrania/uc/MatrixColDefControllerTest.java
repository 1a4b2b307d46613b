/*
 * Drives the matrix column-definition endpoints end to end. Save creates a column, or updates it
 * when an id is given. listJson filters by matrix and code with paging, getJson reads one column
 * and remove deletes by id.
 */
package com.alrania.uc;

import static org.junit.jupiter.api.Assertions.assertEquals;

import com.fasterxml.jackson.databind.JsonNode;

import org.junit.jupiter.api.Test;

class MatrixColDefControllerTest extends ApiTest {
    private static final String URL = "/uc/matrixColDef/v1/";

    @Test
    void savesListsGetsAndRemovesColumnDefinitions() throws Exception {
        String matrixId = "m" + run;
        String col = "{\"matrixId\":\"%s\",\"code\":\"%s\",\"name\":\"%s\",\"colType\":1}";
        assertEquals("添加矩阵列定义成功", post(URL + "save", col.formatted(matrixId, "a", "A")).get("message").asText());
        post(URL + "save", col.formatted(matrixId, "b", "B"));

        // Page size 1 with two matching columns tells the total apart from the rows returned. Each
        // caller closes the open conditions array, with or without an extra code filter.
        String byMatrix = "{\"pageBean\":{\"page\":1,\"pageSize\":1},\"conditions\":[{\"property\":\"matrixId\",\"value\":\"" + matrixId + "\"}";
        JsonNode page = post(URL + "listJson", byMatrix + "]}");
        assertEquals(2, page.get("total").asInt());
        assertEquals(1, page.get("rows").size());
        JsonNode a = post(URL + "listJson", byMatrix + ",{\"property\":\"code\",\"value\":\"a\"}]}");
        assertEquals(1, a.get("total").asInt());
        String id = a.get("rows").get(0).get("id").asText();
        assertEquals("A", get(URL + "getJson?id=" + id).get("name").asText());

        String update = "{\"id\":\"%s\",\"matrixId\":\"%s\",\"code\":\"a\",\"name\":\"A2\"}".formatted(id, matrixId);
        assertEquals("更新矩阵列定义成功", post(URL + "save", update).get("message").asText());
        assertEquals("A2", get(URL + "getJson?id=" + id).get("name").asText());

        delete(URL + "remove?ids=" + id);
        // Only the removed column goes and its sibling "b" stays, so the count drops from 2 to 1.
        assertEquals(1, post(URL + "listJson", byMatrix + "]}").get("total").asInt());
    }
}
