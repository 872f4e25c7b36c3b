/*
 * Places and removes blocks that own a slot in one of two fixed pools, 32 chests and 32 signs,
 * tracked by the vars.b_chest and vars.b_sign flags. A block's slot index is stored with
 * maps.setmapinfo and read back from maps.i_map. set_block_code claims a slot when ids 28, 102 or
 * 104 are placed. destroy_block_cr, destroy_block_0 and destroy_block_1 free slots and clear
 * paired neighbour cells, and destroy_block_1 also spawns item drops. Placing a sign blocks the
 * caller until Ok is pressed on a text form.
 */
import javax.microedition.lcdui.Command;
import javax.microedition.lcdui.Display;
import javax.microedition.lcdui.Form;

public class items_logic{

/**
 * Claims the lowest free slot and returns 0. Each occupied slot passed first writes 32 into the
 * map info, and a later free slot overwrites it. If all 32 slots are used, the info keeps 32 and
 * -1 is returned.
 */
public static int createchest(int x,int y) throws Exception
  {
  int chest; int res = 0;
  for (chest=0; chest<32; chest++) {
    if (!vars.b_chest[chest]) { vars.b_chest[chest]=true; maps.setmapinfo(chest,x,y); System.out.println("Ch"+chest); return 0;}
    // 32 = no free chest slot
    maps.setmapinfo(32,x,y); res=-1;
  }
  return res;
  } 

//--------------------------------------------------------------------------------------------
// Destroy chest
//--------------------------------------------------------------------------------------------

  public static void destchest(int chest) throws Exception
  {
  int slot;
  // All 27 slots, empty ones included, are dropped at vars.curx/vars.cury rather than a passed
  // position; curx 3, cury 5 gives (52, 84).
  for (slot=0; slot<27; slot++) { drops.createdrop(vars.chest[chest][slot].item_i,vars.chest[chest][slot].sum_i,vars.curx*16+4,vars.cury*16+4); vars.chest[chest][slot].item_i=0; vars.chest[chest][slot].sum_i=0;}
  vars.b_chest[chest]=false;
  }
  public static void destchest_nodrp(int chest) throws Exception
  {
  int slot;
  for (slot=0; slot<27; slot++) { vars.chest[chest][slot].item_i=0; vars.chest[chest][slot].sum_i=0;}  
  vars.b_chest[chest]=false;
  }
  
//--------------------------------------------------------------------------------------------
// Sign  
//--------------------------------------------------------------------------------------------
  
  public static int createsign(int x,int y) throws Exception 
  { int sign; 
    int field[]=new int[4]; int res=0;
    
    new Command(new String(), Command.SCREEN, 1);
    new Command(new String(), Command.SCREEN, 1);
    
    // Only the first free slot is used; res is set to -1 at every occupied slot, so -1 is returned
    // only when all 32 are taken.
    for (sign=0; sign<32; sign++) { if (!vars.b_sign[sign]) { vars.b_sign[sign]=true; vars.sign[sign]="";
    maps.setmapinfo(sign,x,y);
    System.out.println("Sg"+sign); 
    FW.F = new Form(new String());
    FW.F.setCommandListener(FW.fw);
    Display.getDisplay(FW.fw).setCurrent(FW.F);FW.CD=FW.F;
    Command ok_cmd_form = new Command("Ok", Command.OK, 1);
    Display.getDisplay(FW.fw).setCurrent(FW.F);FW.CD=FW.F;
    FW.CD.addCommand(ok_cmd_form);
    FW.F.append("Text:");
    // The four values returned here are passed back to FS.ja, one each, once Ok is seen.
    field[0]=FS.Lj("","", 15, 0);
    field[1]=FS.Lj("","", 15, 0);
    field[2]=FS.Lj("","", 15, 0);
    field[3]=FS.Lj("","", 15, 0);
    
    M.T.repaint();
    M.T.serviceRepaints();
    Thread.sleep(100); 
       Command cmd;
     // wait until the Ok command is pressed
     do 
     {
       // FW.LC is cleared on every pass, so any other command is discarded; the thread spins here
       // until the Ok command created above appears.
       cmd =FW.LC; FW.LC = null; 
     }while(cmd!=ok_cmd_form);
    String text="";
    // Every line, the last included, is followed by "\r": "a","b","","" gives "a\rb\r\r\r".
    text=FS.ja(field[0]); text+="\r"+FS.ja(field[1]); text+="\r"+FS.ja(field[2]);text+="\r"+FS.ja(field[3]);text+="\r";
    vars.sign[sign]=text;
    Display.getDisplay(FW.fw).setCurrent(M.T);FW.CD=M.T;
    
    return 0;}
    res=-1; }
    return res;
  }
  
  /**
   * The map cell itself is left unchanged here.
   */
  public static void destsign(int sign) throws Exception
  { vars.b_sign[sign]=false; vars.sign[sign]="";
  }
  
//--------------------------------------------------------------------------------------------
// Destroy block
//--------------------------------------------------------------------------------------------
  
  
  public static void destroy_block_cr(int id,int x,int y) throws Exception
  {
   // No drops: the cell is zeroed, ids 77 to 82 also zero one neighbour (x+1, x-1, y+1, y-1, y+1,
   // y-1), chest and sign slots are freed through i_map, and id 62 becomes 50.
   if (id==28) {maps.map[x][y]=0; destchest_nodrp(maps.i_map[x][y]);} 
   else if (id==62) {maps.map[x][y]=50; }
   else if (id==76) {maps.map[x][y]=0; maps.i_map[x][y]=0; } 
   else if (id==77) {maps.map[x][y]=0; maps.map[x+1][y]=0; } 
   else if (id==78) {maps.map[x][y]=0; maps.map[x-1][y]=0; } 
   else if (id==79) {maps.map[x][y]=0; maps.map[x][y+1]=0; } 
   else if (id==80) {maps.map[x][y]=0; maps.map[x][y-1]=0; } 
   else if (id==81) {maps.map[x][y]=0; maps.map[x][y+1]=0;} 
   else if ( id==82 ) {maps.map[x][y]=0; maps.map[x][y-1]=0; } 
   else if ( id==102 ) {maps.map[x][y]=0; destchest_nodrp(maps.i_map[x][y]);} 
   else if ( id==104 ) {maps.map[x][y]=0; destsign(maps.i_map[x][y]);} 
   else maps.map[x][y]=0;
  
  }
  /**
   * Every other id returns 0; -1 means the chest or sign pool was full.
   */
  public static int set_block_code(int id,int x,int y) throws Exception
  {
  int res=0;
   if (id==28) {if (createchest(x,y)==-1){ res=-1;}} 
   else if ( id==102 ) {if (createchest(x,y)==-1){ res=-1;}} 
  
  if (id==104) { if (createsign(x,y)==-1) { res=-1;}}
  return res;
  }
  
   /**
    * Only id 62 and the fallback branch write maps.map[x][y]; other branches free slots (id 102
    * with drops, 28 without) or clear a neighbour.
    */
   public static void destroy_block_0(int id,int x,int y) throws Exception
  {  
    // Masking with 0x7FFFFFFF makes each % 20 give 0..19, so two draws match about 1 in 20,
    // dropping item 201; otherwise a 1 in 10 match drops item 52.
    if (id==21) {if ((M.RNG.nextInt() &0x7FFFFFFF)%20==(M.RNG.nextInt() &0x7FFFFFFF)%20) {drops.createdrop(201,1,x*16+4,y*16+4);} else {if ((M.RNG.nextInt() &0x7FFFFFFF)%10==(M.RNG.nextInt() &0x7FFFFFFF)%10) drops.createdrop(52,1,x*16+4,y*16+4);}} else
   if (id==28) {destchest_nodrp(maps.i_map[x][y]);} 
   else if (id==62) {maps.map[x][y]=50; }
   else if (id==76) {maps.i_map[x][y]=0; } 
   else if (id==77) maps.map[x+1][y]=0; else 
   if (id==78) maps.map[x-1][y]=0; else 
   if (id==79) maps.map[x][y+1]=0; else 
   if (id==80) maps.map[x][y-1]=0;else
   if (id==81) maps.map[x][y+1]=0; else 
   if ( id==82 ) maps.map[x][y-1]=0; else 
   if ( id==102 ) {destchest(maps.i_map[x][y]);} else
   if ( id==104 ) {destsign(maps.i_map[x][y]);} 
   else maps.map[x][y]=0;
  }
  
  /**
   * Drops land at (x*16+4, y*16+4), e.g. cell (2,7) gives (36,116); ids without a branch drop
   * themselves once.
   */
  public static void destroy_block_1(int id,int x,int y) throws Exception
  {  
     // Counts: 4+r%2 is 4 or 5, 4+r%4 is 4..7, 3+r%4 is 3..6, and r%3-1 for ids 88 to 91 is -1, 0
     // or 1. Chests spill then drop item 28; no branch clears maps.map[x][y].
     if (id==2) {drops.createdrop(1,1,x*16+4,y*16+4);} else 
    if (id==3) {drops.createdrop(5,1,x*16+4,y*16+4);} else 
    if (id==8) {if ((M.RNG.nextInt() &0x7FFFFFFF)%10==(M.RNG.nextInt() &0x7FFFFFFF)%10) drops.createdrop(207,1,x*16+4,y*16+4); else drops.createdrop(8,1,x*16+4,y*16+4);} else
    if (id==11) {drops.createdrop(170,3,x*16+4,y*16+4);} else 
    if (id==18) {drops.createdrop(160,1,x*16+4,y*16+4);} else 
    if (id==19) {drops.createdrop(162,1,x*16+4,y*16+4);} else 
    if (id==20) {drops.createdrop(161,4+(M.RNG.nextInt() &0x7FFFFFFF)%2,x*16+4,y*16+4);} else
    if (id==28) {destchest(maps.i_map[x][y]); drops.createdrop(28,1,x*16+4,y*16+4);} else
    if (id==48) drops.createdrop(1,1,x*16+4,y*16+4); else 
    if (id==50) {drops.createdrop(0,0,x*16+4,y*16+4);} else
    if (id==51) {drops.createdrop(0,0,x*16+4,y*16+4);} else 
    if (id==54) {drops.createdrop(166,4+(M.RNG.nextInt() &0x7FFFFFFF)%4,x*16+4,y*16+4);} else
    if (id==59) {drops.createdrop(167,1,x*16+4,y*16+4);} else
    if (id==61) {drops.createdrop(168,4+(M.RNG.nextInt() &0x7FFFFFFF)%2,x*16+4,y*16+4);} else 
    if (id==62) {maps.map[x][y]=50; }  else 
    if (id==63) {drops.createdrop(168,1,x*16+4,y*16+4);} else 
    if (id==64) {drops.createdrop(169,4,x*16+4,y*16+4);} else
    if (id==73) drops.createdrop(176,3+(M.RNG.nextInt() &0x7FFFFFFF)%4,x*16+4,y*16+4); else
    if (id==74) drops.createdrop(1,1,x*16+4,y*16+4); else
    if (id==75) drops.createdrop(9,1,x*16+4,y*16+4); else
    if (id==76) {maps.i_map[x][y]=0; } else
    
    if (id==77) {drops.createdrop(179,1,x*16+4,y*16+4); maps.map[x+1][y]=0;} else 
    if (id==78) {drops.createdrop(179,1,x*16+4,y*16+4); maps.map[x-1][y]=0;} else 
    if (id==79) {drops.createdrop(178,1,x*16+4,y*16+4); maps.map[x][y+1]=0;} else 
    if (id==80) {drops.createdrop(178,1,x*16+4,y*16+4); maps.map[x][y-1]=0;}else
    if (id==81) {drops.createdrop(178,1,x*16+4,y*16+4); maps.map[x][y+1]=0;} else 
    if ( id==82) {drops.createdrop(178,1,x*16+4,y*16+4); maps.map[x][y-1]=0;} else 
    
    if ( id==84) {drops.createdrop(83,1,x*16+4,y*16+4);}  else 
    if ( id==86) {drops.createdrop(85,1,x*16+4,y*16+4);}   else 
    if ( id==88) {drops.createdrop(24,(M.RNG.nextInt() &0x7FFFFFFF)%3-1,x*16+4,y*16+4);}  else 
    if ( id==89) {drops.createdrop(24,(M.RNG.nextInt() &0x7FFFFFFF)%3-1,x*16+4,y*16+4);}  else 
    if ( id==90) {drops.createdrop(25,(M.RNG.nextInt() &0x7FFFFFFF)%3-1,x*16+4,y*16+4);}  else 
    if ( id==91) {drops.createdrop(25,(M.RNG.nextInt() &0x7FFFFFFF)%3-1,x*16+4,y*16+4);}  else 
    if ( id==93){drops.createdrop(92,1,x*16+4,y*16+4);}  else
    if ( id==94){drops.createdrop(4,1,x*16+4,y*16+4);}  else
    
    if (id==95) drops.createdrop(187,1,x*16+4,y*16+4); else 
    if (id==95) drops.createdrop(187,1,x*16+4,y*16+4); else
    if (id==95) drops.createdrop(187,1,x*16+4,y*16+4); else 
    if (id==96) drops.createdrop(187,1,x*16+4,y*16+4); else
    if (id==97) drops.createdrop(187,1,x*16+4,y*16+4); else 
    if (id==98) drops.createdrop(187,1,x*16+4,y*16+4); else
    if (id==99) drops.createdrop(187,1,x*16+4,y*16+4); else 
    if (id==100) drops.createdrop(187,1,x*16+4,y*16+4); else
    if (id==101) drops.createdrop(187,1,x*16+4,y*16+4); else
    
    if ( id==102 ) {destchest(maps.i_map[x][y]); drops.createdrop(28,1,x*16+4,y*16+4);} else
    if ( id==104 ) {destsign(maps.i_map[x][y]); drops.createdrop(104,1,x*16+4,y*16+4);} 
    
    else drops.createdrop(id,1,x*16+4,y*16+4);
    }
}
