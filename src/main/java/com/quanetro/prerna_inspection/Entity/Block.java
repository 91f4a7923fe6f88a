package com.quanetro.prerna_inspection.Entity;

/**
 * One block of a district, a row of tbl_Block (Block_Name, District_ID, Block_ID). DataSources
 * also fills it from the BlockName / BlockCode columns of tbl_all_School.
 */
public class Block {

    private String Block_ID;
    private String Block_Name;
    private String District_ID;

    public String getBlock_ID() {
        return Block_ID;
    }

    public void setBlock_ID(String block_ID) {
        Block_ID = block_ID;
    }

    public String getBlock_Name() {
        return Block_Name;
    }

    public void setBlock_Name(String block_Name) {
        Block_Name = block_Name;
    }

    public String getDistrict_ID() {
        return District_ID;
    }

    public void setDistrict_ID(String district_ID) {
        District_ID = district_ID;
    }
}
