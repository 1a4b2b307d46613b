/*
 * Tests the open API that brings organisations and users in from outside. saveOrUpdateOrg creates
 * or renames an organisation and its enterprise record by company code, and the batch form saves a
 * whole list or nothing. saveOrUpdateUser creates or updates users with organisation links and
 * roles, and setMasterOrg moves a user's master organisation. Results are checked through the
 * managers and JDBC, not through further HTTP reads.
 */
package com.alrania.uc;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.alrania.uc.enterprise.manager.EnterpriseManager;
import com.alrania.uc.enterprise.model.Enterprise;
import com.alrania.uc.manager.OrgManager;
import com.alrania.uc.manager.OrgUserManager;
import com.alrania.uc.model.Org;
import com.alrania.uc.model.User;
import com.fasterxml.jackson.databind.JsonNode;

import java.util.List;

import org.junit.jupiter.api.Test;
import org.springframework.beans.factory.annotation.Autowired;

class OpenApiControllerTest extends ApiTest {
    private static final String URL = "/openApi/";

    @Autowired
    EnterpriseManager enterpriseManager;
    @Autowired
    OrgManager orgManager;
    @Autowired
    OrgUserManager orgUserManager;

    /**
     * Minimal valid company body; its orgType reappears as the organisation's grade.
     */
    static String company(String code, String name) {
        return "{\"companyCode\":\"" + code + "\",\"companyName\":\"" + name + "\",\"orgType\":\"1001001\"}";
    }

    Enterprise enterprise(String code) {
        return enterpriseManager.lambdaQuery().eq(Enterprise::getCompanyCode, code).one();
    }

    JsonNode importUser(String user) throws Exception {
        return post(URL + "saveOrUpdateUser", "{\"data\":[" + user + "]}");
    }

    Integer isMaster(String orgCode, User user) {
        return orgUserManager.getOrgUser(orgManager.getByCode(orgCode).getId(), user.getId(), null).getIsMaster();
    }

    @Test
    void saveOrUpdateOrgCreatesAndRenamesTheOrganisation() throws Exception {
        String code = "c" + run;
        assertEquals("操作成功", post(URL + "saveOrUpdateOrg", company(code, "One")).get("message").asText());
        Org org = orgManager.getByCode(code);
        assertEquals("One", org.getName());
        assertEquals("1001001", org.getGrade());
        // The dimension id, the parent "0" and the kind come from the import itself, since the
        // body sends none of them.
        assertEquals("1258608622670319616", org.getDemId());
        assertEquals("0", org.getParentId());
        assertEquals("ogn", org.getOrgKind());
        String enterpriseId = enterprise(code).getId();

        post(URL + "saveOrUpdateOrg", company(code, "Renamed"));
        assertEquals("Renamed", orgManager.getByCode(code).getName());
        // Resaving the same code renames both records in place, and the enterprise keeps its id.
        assertEquals(enterpriseId, enterprise(code).getId());
        assertEquals("Renamed", enterprise(code).getCompanyName());

        // A body without a name fails validation and leaves no enterprise behind.
        assertEquals("企业名称不能为空", errorOf(URL + "saveOrUpdateOrg", "{\"companyCode\":\"x" + run + "\"}"));
        assertNull(enterprise("x" + run));
    }

    @Test
    void batchSaveOrUpdateOrgSavesAllOrNothing() throws Exception {
        String known = "k" + run;
        post(URL + "saveOrUpdateOrg", company(known, "Known"));
        // One new and one existing code in a single batch: the first is created and the second
        // renamed.
        post(URL + "batchSaveOrUpdateOrg", "[" + company("n" + run, "New") + "," + company(known, "Known 2") + "]");
        assertEquals("New", orgManager.getByCode("n" + run).getName());
        assertEquals("Known 2", orgManager.getByCode(known).getName());

        String bad = "[" + company("b" + run, "Fine") + ",{\"companyName\":\"No code\"}]";
        // The error counts items from 1, and the valid first item "b" is not saved either.
        assertEquals("第2条数据校验失败: 企业编码不能为空", errorOf(URL + "batchSaveOrUpdateOrg", bad));
        assertNull(enterprise("b" + run));
        assertNull(orgManager.getByCode("b" + run));
    }

    @Test
    void saveOrUpdateUserCreatesOrUpdatesWithOrganisationAndRoles() throws Exception {
        String org = "uo" + run;
        post(URL + "saveOrUpdateOrg", company(org, "Org"));
        String account = "u" + run;
        // The last eight characters of the run suffix serve as a mobile number unique to this run.
        String mobile = run.substring(run.length() - 8);
        String user = "{\"account\":\"" + account + "\",\"fullname\":\"U\",\"mobile\":\"" + mobile + "\",\"orgCode\":\"" + org
                + "\",\"contrFlag\":1,\"businessType\":\"1\"}";
        assertEquals("0", importUser(user).get("code").asText());
        User saved = userManager.getByAccount(account);
        // The generated password starts with a fixed prefix and does not contain the mobile
        // number.
        assertTrue(saved.getPassword().startsWith("Spwz@"));
        assertFalse(saved.getPassword().contains(mobile));
        // A user imported into a single organisation is its master member.
        assertEquals(1, isMaster(org, saved));
        // contrFlag 1 and businessType "1" each grant one role.
        assertEquals(List.of("gysd", "htqsr"), roles(saved));

        importUser("{\"account\":\"" + account + "\",\"fullname\":\"Renamed\",\"businessType\":\"2\"}");
        User updated = userManager.getByAccount(account);
        assertEquals(saved.getId(), updated.getId());
        assertEquals("Renamed", updated.getFullname());
        // Changing businessType to "2" adds a role and keeps the earlier ones, so roles
        // accumulate.
        assertEquals(List.of("gysd", "htqsr", "qyd"), roles(updated));

        // An unknown organisation code fails the item inside a 200 response carrying code "500",
        // and the user is not created.
        JsonNode failed = importUser("{\"account\":\"v" + run + "\",\"mobile\":\"1\",\"orgCode\":\"none" + run + "\"}");
        assertEquals("500", failed.get("code").asText());
        assertEquals("操作失败:组织编号未找到", failed.get("message").asText());
        assertNull(userManager.getByAccount("v" + run));
    }

    @Test
    void setMasterOrgMovesTheMasterOrganisation() throws Exception {
        String first = "f" + run;
        String second = "s" + run;
        // Three organisations are made; the user joins the first two, and the third stays unlinked
        // for the refusal case below.
        post(URL + "batchSaveOrUpdateOrg", "[" + company(first, "F") + "," + company(second, "S") + "," + company("t" + run, "T") + "]");
        String account = "m" + run;
        importUser("{\"account\":\"" + account + "\",\"orgCode\":\"" + first + "\"}");
        importUser("{\"account\":\"" + account + "\",\"orgCode\":\"" + second + "\"}");

        String body = "{\"account\":\"%s\",\"orgCode\":\"%s\"}";
        assertEquals("0", post(URL + "setMasterOrg", body.formatted(account, first)).get("code").asText());
        User user = userManager.getByAccount(account);
        assertEquals(1, isMaster(first, user));
        // The master flag is exclusive: the other organisation's flag drops to 0.
        assertEquals(0, isMaster(second, user));

        // An unknown account, an unknown organisation and an organisation the user does not belong
        // to are each refused with code "601".
        assertEquals("601", post(URL + "setMasterOrg", body.formatted("none" + run, first)).get("code").asText());
        assertEquals("601", post(URL + "setMasterOrg", body.formatted(account, "none" + run)).get("code").asText());
        assertEquals("601", post(URL + "setMasterOrg", body.formatted(account, "t" + run)).get("code").asText());
    }

    List<String> roles(User user) {
        return jdbc.queryForList("SELECT r.CODE_ FROM uc_user_role ur JOIN uc_role r ON r.ID_ = ur.ROLE_ID_"
                + " WHERE ur.USER_ID_ = ? ORDER BY r.CODE_", String.class, user.getId());
    }
}
